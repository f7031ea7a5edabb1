/*
 * Static entry points for Java layout code: set a view's background from a color resource, or
 * apply a text appearance style.
 */
package app.layout

import android.view.View
import android.widget.TextView
import androidx.core.widget.TextViewCompat

/** View helpers of the layout DSL (see viewutils.Scheduler). */
object Scheduler {
    @JvmStatic
    fun setBackgroundRes(view: View, colorRes: Int) = viewutils.ViewColors.setBackgroundColor(view, colorRes)

    @JvmStatic
    fun setTextAppearance(view: TextView, styleRes: Int) = TextViewCompat.setTextAppearance(view, styleRes)
}
