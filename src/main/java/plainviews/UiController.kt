package plainviews

import android.view.View
import viewfactory.ViewHolder

/** A screen a ViewRouter shows: the root view of its layout part. */
class UiController(@JvmField val ui: ViewHolder) {
    val view: View get() = ui.root
}
