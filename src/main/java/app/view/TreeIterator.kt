/*
 * Yields the views of rootIterator in preorder: a non-empty ViewGroup pushes the current iterator
 * onto stack and switches to an iterator over its children, so roots [A with children B, C; D]
 * come out A, B, C, D.
 */
package app.view

import android.view.View
import android.view.ViewGroup

/** Walks every view below the given children depth first, each group before its own children. */
class TreeIterator(rootIterator: Iterator<View>) : Iterator<View> {
    private val stack = ArrayList<Iterator<View>>()
    private var iterator = rootIterator

    override fun hasNext(): Boolean {
        // An exhausted level resumes its parent's iterator.
        while (!iterator.hasNext() && stack.isNotEmpty()) {
            iterator = stack.removeAt(stack.size - 1)
        }
        return iterator.hasNext()
    }

    override fun next(): View {
        if (!hasNext()) throw NoSuchElementException()
        val view = iterator.next()
        if (view is ViewGroup && view.childCount > 0) {
            stack.add(iterator)
            iterator = (0 until view.childCount).asSequence().map { view.getChildAt(it) }.iterator()
        }
        return view
    }
}
