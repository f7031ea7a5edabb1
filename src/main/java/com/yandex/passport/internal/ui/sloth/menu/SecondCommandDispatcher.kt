/*
 * Suspends while collecting sloth results into a UserMenuEventCollector for the activity with kind
 * 1.
 */
package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.sloth.SlothResult
import kotlinx.coroutines.flow.Flow

internal class SecondCommandDispatcher(
    private val collector: Flow<SlothResult>,
    private val activity: UserMenuActivity
) {
    suspend fun dispatch() {
        collector.collect(UserMenuEventCollector(activity, 1))
    }
}
