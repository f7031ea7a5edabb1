package viewfactory

import android.view.View

/** A screen part that shows one view. */
interface ViewComponent {
    val view: View
}
