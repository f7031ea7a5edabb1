package slabutil

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import plainviews.BaseController
import viewfactory.UiComponent

/**
 * A screen part with nothing in it: an empty frame. A container that is not in use shows it, so
 * the part that is in use stands in one container only.
 */
class EmptySlab(activity: Activity) : BaseController() {
    override val ui: UiComponent = object : UiComponent {
        override val root: View = FrameLayout(activity)
    }
}

/** A new empty screen part for [activity]. */
fun emptySlab(activity: Activity): BaseController = EmptySlab(activity)
