package layouts

import android.view.View

/** Creates a view, then attaches it; the view is built before anything is attached. */
interface ViewFactory {
    fun create(factory: ViewFactory): View

    fun attach(view: View)
}
