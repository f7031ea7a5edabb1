package R1

import android.content.Context
import android.view.View

/** A view of type V, built as the layout DSL builds it (viewfactory.createView). */
inline fun <reified V : View> createView(context: Context, defStyleAttr: Int = 0, defStyleRes: Int = 0): V =
    viewfactory.createView<V>(context, defStyleAttr, defStyleRes)
