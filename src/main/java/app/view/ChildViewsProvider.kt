/*
 * One-argument function that returns an iterator over a ViewGroup's direct children, or null for
 * any other View; CHILDREN_PROVIDER is the shared instance.
 */
package app.view

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children

class ChildViewsProvider(arity: Int) : kotlin.jvm.internal.Lambda<Iterator<View>?>(arity), Function1<View, Iterator<View>?> {
    override fun invoke(view: View): Iterator<View>? {
        return (view as? ViewGroup)?.children?.iterator()
    }
    companion object {
        @JvmField
        val CHILDREN_PROVIDER = ChildViewsProvider(1)
    }
}
