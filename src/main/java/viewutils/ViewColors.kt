/*
 * Resolves colour resources through each view's own context and applies them as background or text
 * colour.
 */
package viewutils

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat

/** Colours of views, given as colour resources. */
object ViewColors {
    @JvmStatic
    fun setBackgroundColor(view: View, colorRes: Int) {
        // An id with no colour resource behind it throws Resources.NotFoundException here.
        view.setBackgroundColor(ContextCompat.getColor(view.context, colorRes))
    }

    @JvmStatic
    fun setTextColor(view: TextView, colorRes: Int) {
        view.setTextColor(ContextCompat.getColor(view.context, colorRes))
    }
}
