package com.yandex.passport.internal.ui.sloth.menu

import kotlinx.coroutines.flow.Flow

internal class SecondMenuEventForwarder(
    private val collector: Flow<SlothCommand>,
    private val viewModel: UserMenuViewModel,
) {
    /**
     * Suspends until the flow completes; each secondary command goes to the view model through
     * sink kind 2.
     */
    suspend fun forward() {
        collector.collect(MenuEventSink(viewModel, 2))
    }
}
