package plainviews

import android.view.View
import android.view.ViewGroup
import viewfactory.ViewHolder

/** A list row: its view holder, the layout params it wants in the list, and how it shows data. */
abstract class BaseViewItem {
    abstract fun getViewHolder(): ViewHolder

    open fun createLayoutParams(view: View): ViewGroup.LayoutParams? = view.layoutParams

    abstract suspend fun bind(data: Any?)
}
