package viewfactory

import android.view.View

/** The long-press listener of LongClickWrapper under the name the badge rows use. */
class LongClickHandler(view: View, action: suspend () -> Unit) : LongClickWrapper(view, action)
