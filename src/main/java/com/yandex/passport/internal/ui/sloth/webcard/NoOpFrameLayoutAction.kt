/*
 * Supplies a frame layout action that ignores its argument and does nothing.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import android.widget.FrameLayout

object NoOpFrameLayoutAction : (FrameLayout) -> Unit {
    override fun invoke(frameLayout: FrameLayout) = Unit
}
