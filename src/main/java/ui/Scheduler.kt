package ui

import android.view.View

/** View helpers of the layout DSL (see viewutils.Scheduler). */
object Scheduler {
    @JvmStatic
    fun setBackgroundRes(view: View, colorRes: Int) = viewutils.ViewColors.setBackgroundColor(view, colorRes)

    @JvmStatic
    fun setOnClickSuspend(view: View, action: suspend () -> Unit) = viewutils.Scheduler.launchWhenAttached(view, action)
}
