package viewfactory

import android.content.Context
import android.view.View

/**
 * A screen part written in the layout DSL: createView builds its root once, when first asked,
 * and applyBackground then dresses it.
 */
abstract class BaseViewFactory(@JvmField val context: Context) : ContextHolder, ViewHolder {
    override val ctx: Context get() = context

    abstract fun createView(factory: BaseViewFactory): View

    open fun applyBackground(view: View) {}

    override val root: View by lazy { createView(this).also { applyBackground(it) } }
}
