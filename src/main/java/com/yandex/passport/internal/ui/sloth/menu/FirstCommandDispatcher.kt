package com.yandex.passport.internal.ui.sloth.menu

import kotlinx.coroutines.flow.Flow

internal class FirstCommandDispatcher(
    private val collector: Flow<SlothCommandEvent>,
    private val activity: UserMenuActivity
) {
    /**
     * Suspends for the whole flow; each event goes to collector kind 0.
     */
    suspend fun dispatch() {
        collector.collect(UserMenuEventCollector(activity, 0))
    }
}
