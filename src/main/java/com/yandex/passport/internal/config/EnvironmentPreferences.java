/*
 * Keeps two lazily created SharedPreferences stores, one for the PRIMARY environment and one for
 * the SECONDARY, and reads string settings from the store that matches a given environment. Each
 * store is built by an EnvironmentPreferencesLoader that is given this object and an index. It is
 * only created when getPreferences first asks for it.
 */
package com.yandex.passport.internal.config;

import kotlin.Lazy;

import android.content.Context;
import android.content.SharedPreferences;

import com.yandex.passport.common.TimeProvider;
import com.yandex.passport.common.common.ApplicationDetailsProvider;
import com.yandex.passport.internal.Environment;

import java.util.Objects;

public final class EnvironmentPreferences {
    public final Context context;
    public final Lazy<SharedPreferences> primaryPreferences;
    public final Lazy<SharedPreferences> secondaryPreferences;

    public EnvironmentPreferences(Context context, TimeProvider timeProvider,
            ApplicationDetailsProvider applicationDetailsProvider) {
        this.context = context;
        // Index 0 builds the primary store and index 1 the secondary. The Lazy wrapper defers
        // building until getValue is first called.
        this.primaryPreferences = com.bumptech.glide.e_2.s0(new EnvironmentPreferencesLoader(this, 0));
        this.secondaryPreferences = com.bumptech.glide.e_2.s0(new EnvironmentPreferencesLoader(this, 1));
    }

    public final SharedPreferences getPreferences(Environment environment) {
        if (Objects.equals(environment, Environment.PRIMARY)) {
            return primaryPreferences.getValue();
        }
        if (Objects.equals(environment, Environment.SECONDARY)) {
            return secondaryPreferences.getValue();
        }
        // Any other environment, including null, yields null rather than an exception.
        return null;
    }

    public final String getPreference(Environment environment, String key) {
        SharedPreferences preferences = getPreferences(environment);
        // Null comes back both for an unsupported environment and for a key missing from the
        // store.
        return preferences != null ? preferences.getString(key, null) : null;
    }
}
