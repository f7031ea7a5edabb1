/*
 * Supplies an application id and a version label, preferring the values set in PassportProperties
 * and falling back to what the Android context reports when those are null or empty.
 */
package com.yandex.passport.internal.common;

import android.content.Context;

import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.properties.PassportProperties;

import app.util.CommonUtilsKt;

public final class ApplicationDetailsImpl implements ApplicationDetailsProvider {
    public final Context applicationContext;
    public final PassportProperties properties;

    public ApplicationDetailsImpl(Context applicationContext, PassportProperties properties) {
        this.applicationContext = applicationContext;
        this.properties = properties;
    }

    @Override
    public final String getApplicationId() {
        String applicationId = properties.applicationId;
        // An empty id counts as unset, so the package name from the context is used instead.
        if (applicationId == null || applicationId.isEmpty()) {
            applicationId = applicationContext.getPackageName();
        }
        return applicationId;
    }

    @Override
    public final String getSourceName() {
        String version = properties.version;
        if (version == null || version.isEmpty()) {
            String versionName = CommonUtilsKt.getAppVersionName(applicationContext);
            // With no configured version and no readable version name, this returns the literal
            // text "null" rather than a null reference.
            version = (versionName == null || versionName.isEmpty()) ? "null" : versionName;
        }
        return version;
    }
}
