/*
 * Suspends while collecting a flow of sloth commands, handing each to a UserMenuEventCollector for
 * the activity with kind 0.
 */
package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.sloth.SlothCommand
import kotlinx.coroutines.flow.Flow

internal class FirstCommandDispatcher(
    private val collector: Flow<SlothCommand>,
    private val activity: UserMenuActivity
) {
    suspend fun dispatch() {
        collector.collect(UserMenuEventCollector(activity, 0))
    }
}
