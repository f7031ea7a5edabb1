package viewfactory

import android.content.Context
import android.view.View

/** A screen part written in the layout DSL: createView builds its root once, when first asked. */
abstract class BaseViewContainer(@JvmField val ctx: Context) : ViewHolder {
    abstract fun createView(container: BaseViewContainer): View

    override val root: View by lazy { createView(this) }
}
