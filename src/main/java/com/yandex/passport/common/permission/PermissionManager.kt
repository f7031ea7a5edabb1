/*
 * Holds a Context, opens a private SharedPreferences file from it, and exposes one SharedState
 * that every instance shares through the companion.
 */
package com.yandex.passport.common.permission

import android.content.Context
import shared.SharedState

class PermissionManager (val context: Context) {
    private val sharedPreferences = context.getSharedPreferences("PermissionManager.Prefs", Context.MODE_PRIVATE)

    companion object {
        @JvmField
        val sharedState: SharedState = SharedState()
    }
}
