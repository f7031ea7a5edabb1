package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.sloth.SlothResult
import kotlinx.coroutines.flow.Flow

internal class SecondMenuEventForwarder(
    private val collector: Flow<SlothResult>,
    private val viewModel: UserMenuViewModel,
) {
    /**
     * Suspends until the flow completes; each result goes to the view model through
     * sink kind 2.
     */
    suspend fun forward() {
        collector.collect(MenuEventSink(viewModel, 2))
    }
}
