package plainviews

import android.view.View

/** A screen part a host puts on screen: its view, and the data it shows. */
abstract class Slab {
    abstract val view: View

    open fun bind(data: Any?) {}
}
