package plainviews

import android.view.View
import android.view.ViewGroup
import viewfactory.ViewElement
import viewfactory.ViewHolder

/**
 * A screen part: its view (a layout element or a holder), the layout params it wants in its
 * parent, and how it shows data. Each part overrides what it has.
 */
abstract class PlainItem : LogoSlab {
    override fun root(): ViewElement? = null

    open fun getHolder(): ViewHolder? = null

    /** Redraws from the current state. */
    open fun refresh() {}

    open fun applyLayoutParams(view: View): ViewGroup.LayoutParams? = view.layoutParams

    open suspend fun bind(data: Any?) {}
}
