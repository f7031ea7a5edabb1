package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** Yields [view] itself, then, when it is a group, every view below it. */
fun ViewChildrenFlow(view: View): Sequence<View> = sequence {
    yield(view)
    if (view is ViewGroup) {
        // Lazy: the tree is walked only as far as the caller iterates.
        yieldAll(TreeIterator(view.children.iterator()))
    }
}
