package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

/** The direct children of a view group, in order. */
class ViewChildren(private val group: ViewGroup) : Sequence<View> {
    override fun iterator(): Iterator<View> = group.children.iterator()
}
