/*
 * Runs UserMenuObserversContinuation for the activity with this coroutineScope as its receiver, so
 * launchUserMenu returns only after every child coroutine it starts has finished.
 */
package com.yandex.passport.internal.ui.sloth.menu

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

internal class UserMenuLauncher(
    private val activity: UserMenuActivity
) {
    suspend fun launchUserMenu() {
        coroutineScope {
            @Suppress("UNCHECKED_CAST")
            (UserMenuObserversContinuation(activity, null) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
    }
}
