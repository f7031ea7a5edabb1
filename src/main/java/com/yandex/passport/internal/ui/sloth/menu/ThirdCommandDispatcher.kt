package com.yandex.passport.internal.ui.sloth.menu

import kotlinx.coroutines.flow.Flow

internal class ThirdCommandDispatcher(
    private val collector: Flow<SlothCommandEvent>,
    private val activity: UserMenuActivity
) {
    /**
     * Suspends for the whole flow; each event goes to collector kind 2.
     */
    suspend fun dispatch() {
        collector.collect(UserMenuEventCollector(activity, 2))
    }
}
