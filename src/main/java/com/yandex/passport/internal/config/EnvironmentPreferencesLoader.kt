/*
 * Acts as a function object that opens a SharedPreferences file chosen by a numeric id, in private
 * mode (0). It uses the storage's context on every invoke.
 */
package com.yandex.passport.internal.config

import android.content.SharedPreferences

internal class EnvironmentPreferencesLoader(private val storage: EnvironmentPreferences, private val id: Int) : () -> SharedPreferences {
    /**
     * Id 0 opens config_1; every other id, negative ones included, opens config_3 in either
     * branch.
     */
    override fun invoke(): SharedPreferences = when (id) {
        0 -> {
            if (id == 0)
                storage.context.getSharedPreferences("config_1", 0)
            else storage.context.getSharedPreferences("config_3", 0)
        }
        else -> {
            if (id == 0)
                storage.context.getSharedPreferences("config_1", 0)
            else storage.context.getSharedPreferences("config_3", 0)
        }
    }
}
