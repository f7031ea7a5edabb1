package viewfactory

import android.content.Context
import android.view.View

/** A screen part written in the layout DSL: createView builds its root once, when first asked. */
abstract class ViewBuilder(@JvmField val context: Context) : ContextHolder, ViewHolder, ViewProvider {
    @JvmField val baseContext: Context = context

    override val ctx: Context get() = context

    abstract fun createView(viewBuilder: ViewBuilder): View

    override val root: View by lazy { createView(this) }

    override val view: View get() = root
}
