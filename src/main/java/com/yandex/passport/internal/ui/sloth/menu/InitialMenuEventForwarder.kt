package com.yandex.passport.internal.ui.sloth.menu

import kotlinx.coroutines.flow.Flow

internal class InitialMenuEventForwarder(
    private val collector: Flow<SlothCommand>,
    private val viewModel: UserMenuViewModel,
) {
    /**
     * Forwards process-wide user menu events through sink kind 0 until the flow ends.
     */
    suspend fun forward() {
        collector.collect(MenuEventSink(viewModel, 0))
    }
}
