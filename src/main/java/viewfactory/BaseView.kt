package viewfactory

import android.content.Context
import android.view.View

/** A screen part written in the layout DSL: createView builds its root once, when first asked. */
abstract class BaseView(@JvmField val context: Context) : ContextHolder, ViewHolder {
    override val ctx: Context get() = context

    abstract fun createView(baseView: BaseView): View

    override val root: View by lazy { createView(this) }
}
