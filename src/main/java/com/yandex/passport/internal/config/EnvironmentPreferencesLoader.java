package com.yandex.passport.internal.config;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Opens one environment's private preferences for EnvironmentPreferences: index 0 the primary
 * environment's store, any other the secondary's.
 */
public final class EnvironmentPreferencesLoader implements Function0<SharedPreferences> {
    public final EnvironmentPreferences owner;
    public final int index;

    public EnvironmentPreferencesLoader(EnvironmentPreferences owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public SharedPreferences invoke() {
        String name = index == 0 ? "passport_environment_primary" : "passport_environment_secondary";
        return owner.context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
