package com.yandex.passport.internal.ui.sloth.menu

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.yandex.passport.sloth.ui.SlothStartEvent

internal class UserMenuContentLoader(
    private val activity: UserMenuActivity
) {
    /**
     * Suspends until perform returns; only then is the slab bound and shown and the status view
     * hidden.
     */
    suspend fun load() {
        val result = activity.viewModel.perform(
            activity.component.params
        )

        val ui = activity.component.uiController.ui
        val startEvent = SlothStartEvent(result)
        val slothUi = ui.slothUi
        slothUi.slab.bind(startEvent)
        (W1.r_2(slothUi.slab).b() as FrameLayout).visibility = View.VISIBLE
        (ui.statusView.b() as LinearLayout).visibility = View.GONE
    }
}
