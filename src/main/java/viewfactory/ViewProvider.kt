package viewfactory

import android.view.View

/** Gives the view of a screen part. */
interface ViewProvider {
    val view: View
}
