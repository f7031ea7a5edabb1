package layouts

import android.content.Context
import androidx.coordinatorlayout.widget.CoordinatorLayout
import coordinator.CoordinatorParams
import viewfactory.ViewContainer
import viewfactory.ViewContainerDelegate

/** A CoordinatorLayout that the view DSL fills (a bottom sheet and what it covers). */
open class CoordinatorContainer(context: Context) : CoordinatorLayout(context),
    ViewContainer<CoordinatorParams> by ViewContainerDelegate(context, { w, h -> CoordinatorParams(w, h) }) {
    override val ctx: Context
        get() = context

    init {
        attachTo(this)
    }
}
