package com.yandex.passport.internal.ui.bouncer.loading

import android.view.View

/**
 * The delayed step of the loading screen: the view built hidden is shown when this runs (kind 0,
 * posted a second after the view is built, so a quick load never flashes the progress).
 */
class DelayedShowAction(
    @JvmField val kind: Int,
    @JvmField val view: View,
) : () -> Unit {
    override fun invoke() {
        view.visibility = View.VISIBLE
    }
}
