/*
 * Runs the view model's perform with the component's params and wraps the returned result in a
 * start event for the sloth UI channel. It then shows the sloth view and hides the loading view.
 */
package com.yandex.passport.internal.ui.sloth.menu

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.yandex.passport.sloth.ui.SlothStartEvent
import com.yandex.passport.sloth.ui.SlothUiEventChannel

internal class UserMenuContentLoader(
    private val activity: UserMenuActivity
) {
    suspend fun load() {
        val result = activity.viewModel.perform(
            activity.component.params
        )

        val ui = activity.component.uiController.ui
        val startEvent = SlothStartEvent(result)
        val slothUi = ui.slabProvider.uiLazy.value as SlothUiEventChannel
        // The visibility swap happens only after both perform and send have returned.
        slothUi.send(startEvent)
        (slothUi.view as FrameLayout).visibility = View.VISIBLE
        (ui.loadingView.root as LinearLayout).visibility = View.GONE
    }
}
