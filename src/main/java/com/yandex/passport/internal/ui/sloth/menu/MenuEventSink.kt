/*
 * One collector class serves the three flows the session feeds into UserMenuViewModel, and the
 * kind fixed at construction picks both the target flow and the cast.
 */
package com.yandex.passport.internal.ui.sloth.menu

import com.yandex.passport.internal.sloth.performers.usermenu.UserMenuPerformResult
import com.yandex.passport.sloth.SlothCommand
import com.yandex.passport.sloth.SlothResult
import kotlinx.coroutines.flow.FlowCollector

/** Puts what the session sends into the view model's flows: 0 chosen items, 1 commands, 2 results. */
internal class MenuEventSink(private val viewModel: UserMenuViewModel, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any kind other than 0 or 1 goes to secondaryEvents, and a value of the wrong type fails
        // its cast.
        when (kind) {
            0 -> viewModel.commandEvents.emit(value as UserMenuPerformResult)
            1 -> viewModel.primaryEvents.emit(value as SlothCommand)
            else -> viewModel.secondaryEvents.emit(value as SlothResult)
        }
    }
}
