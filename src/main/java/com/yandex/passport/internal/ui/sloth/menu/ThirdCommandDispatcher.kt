/*
 * Suspends while collecting user menu perform results, handing each to a UserMenuEventCollector
 * for the activity with kind 2.
 */
package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuPerformResult
import kotlinx.coroutines.flow.Flow

internal class ThirdCommandDispatcher(
    private val collector: Flow<UserMenuPerformResult>,
    private val activity: UserMenuActivity
) {
    suspend fun dispatch() {
        collector.collect(UserMenuEventCollector(activity, 2))
    }
}
