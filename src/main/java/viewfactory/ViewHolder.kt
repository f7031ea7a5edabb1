package viewfactory

import android.view.View

/** A screen part that has built its root view. */
interface ViewHolder {
    val root: View
}
