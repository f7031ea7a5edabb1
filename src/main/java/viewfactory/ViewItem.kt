package viewfactory

import android.content.Context
import android.view.View

/**
 * A list item part written in the layout DSL: createView builds its root once, when first asked,
 * and applyBackground then dresses it.
 */
abstract class ViewItem(@JvmField val ctx: Context) : ViewCreator(), ViewHolder {
    abstract fun createView(item: ViewItem): View

    open fun applyBackground(view: View) {}

    override val root: View by lazy { createView(this).also { applyBackground(it) } }
}
