/*
 * Calls action on each global layout where the view's own visibility or its parent's has changed
 * since the last call, keeping the last pair in the view's tag. The first layout always calls it,
 * because the tag holds no pair yet.
 */
package app.observer

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

internal class VisibilityChangedListener(
    private val view: View,
    private val action: (View) -> Unit
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        val selfVisibility = view.visibility
        val parent = view.parent as ViewGroup
        val parentVisibility = parent.visibility

        // The view's tag keeps the last reported pair of its own and its parent's visibility
        val previousData = view.getTag() as? Pair<Int?, Int?> ?: Pair(null, null)
        val previousSelfVisibility = previousData.component1()
        val previousParentVisibility = previousData.component2()

        // For example, going from (VISIBLE, VISIBLE) to (VISIBLE, GONE) fires the action once and
        // stores the new pair.
        if (previousSelfVisibility == null
            || previousSelfVisibility != selfVisibility
            || previousParentVisibility == null
            || parentVisibility != previousParentVisibility
        ) {
            view.setTag(Pair(selfVisibility, parentVisibility))
            action.invoke(view)
        }
    }
}
