package com.yandex.passport.internal.config;

import android.content.SharedPreferences;

import kotlin.jvm.functions.Function0;

/**
 * Opens one environment's private preferences for EnvironmentPreferences (the name its given
 * lines build): index 0 the primary environment's store, any other the secondary's, in the files
 * PreferencesFactory, the loader the first commit holds for EnvironmentPreferences, names
 * ("config_1", "config_3"). (Mended: this loader opened files of its own names, so the
 * environments' stored config lived apart from the files PreferencesFactory names.)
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
        return new PreferencesFactory(owner, index).invoke();
    }
}
