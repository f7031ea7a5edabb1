/*
 * Suspends while collecting user menu perform results, handing each to a MenuEventSink for the
 * view model with kind 0.
 */
package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuPerformResult
import kotlinx.coroutines.flow.Flow

internal class InitialMenuEventForwarder(
    private val collector: Flow<UserMenuPerformResult>,
    private val viewModel: UserMenuViewModel,
) {
    suspend fun forward() {
        collector.collect(MenuEventSink(viewModel, 0))
    }
}
