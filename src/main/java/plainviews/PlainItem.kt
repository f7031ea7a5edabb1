package plainviews

import android.view.View
import android.view.ViewGroup
import kotlin.coroutines.Continuation
import viewfactory.ViewElement
import viewfactory.ViewHolder

/**
 * A screen part: its view (a layout element or a holder), the layout params it wants in its
 * parent, and how it shows data. Each part overrides what it has; a part with a holder is a list
 * row.
 */
abstract class PlainItem : BadgedSlab(), LogoSlab {
    override fun root(): ViewElement? = null

    open fun getHolder(): ViewHolder? = null

    override fun getViewHolder(): ViewHolder = checkNotNull(getHolder()) { "screen part without a holder" }

    /** Redraws from the current state. */
    open fun refresh() {}

    open fun applyLayoutParams(view: View): ViewGroup.LayoutParams? = view.layoutParams

    override fun createLayoutParams(view: View): ViewGroup.LayoutParams? = applyLayoutParams(view)

    override fun bind(data: Any?, continuation: Continuation<Unit>): Any? = Unit
}
