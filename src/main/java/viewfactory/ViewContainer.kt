package viewfactory

import android.view.View
import android.view.ViewGroup

/** A ContextHolder whose built views go into a parent view group, with layout params of type LP. */
interface ViewContainer<LP : ViewGroup.LayoutParams> : ContextHolder {
    /** Makes root the parent the views are added to. */
    fun attachTo(root: ViewGroup)

    fun generateLayoutParams(width: Int, height: Int): LP

    /** Adds this view to the parent. */
    fun View.addToParent()

    /** Adds the view to the parent, then lets block set it up (its layout params, mostly). */
    operator fun <V : View> invoke(view: V, block: (V) -> Any?): V {
        view.addToParent()
        block(view)
        return view
    }
}
