package layoutdsl

import android.content.Context
import android.view.View
import viewfactory.ContextHolder
import viewfactory.ViewHolder
import viewfactory.ViewProvider

/** A screen part written in the layout DSL: createView builds its root once, when first asked. */
abstract class ViewBuilder(@JvmField val context: Context) : ContextHolder, ViewHolder, ViewProvider {
    override val ctx: Context get() = context

    abstract fun createView(viewBuilder: ViewBuilder): View

    override val root: View by lazy { createView(this) }

    override val view: View get() = root
}
