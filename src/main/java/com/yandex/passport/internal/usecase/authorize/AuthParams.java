/*
 * Getters shared by the authorization parameter classes: analytics source, location id and
 * environment.
 */
package com.yandex.passport.internal.usecase.authorize;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.analytics.AnalyticsFrom;

public interface AuthParams {
    AnalyticsFrom getAnalyticsFromValue();

    long getLocationId();

    Environment getEnvironment();
}
