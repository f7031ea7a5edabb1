package viewfactory

import android.content.Context
import android.view.View

/** A screen part written in the layout DSL: createView builds its view once, when first asked. */
abstract class ViewElement(@JvmField val context: Context) : ContextHolder, ViewHolder {
    override val ctx: Context get() = context

    abstract fun createView(viewElement: ViewElement): View

    val view: View by lazy { createView(this) }

    override val root: View get() = view
}
