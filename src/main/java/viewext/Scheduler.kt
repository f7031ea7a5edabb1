package viewext

import android.view.View

/** View helpers of the layout DSL (see viewutils.Scheduler). */
object Scheduler {
    @JvmStatic
    fun schedule(view: View, action: suspend () -> Unit) = viewutils.Scheduler.launchWhenAttached(view, action)
}
