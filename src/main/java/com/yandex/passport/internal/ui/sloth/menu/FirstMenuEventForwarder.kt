/*
 * Suspends while collecting sloth commands into a MenuEventSink for the view model with kind 1.
 */
package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.sloth.SlothCommand
import kotlinx.coroutines.flow.Flow

internal class FirstMenuEventForwarder(
    private val collector: Flow<SlothCommand>,
    private val viewModel: UserMenuViewModel,
) {
    suspend fun forward() {
        collector.collect(MenuEventSink(viewModel, 1))
    }
}
