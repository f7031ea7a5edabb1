package plainviews

import android.view.View

/** A screen part holding the binding of its inflated views. */
interface ViewBindingHost {
    fun binding(): Binding

    interface Binding {
        fun root(): View
    }
}
