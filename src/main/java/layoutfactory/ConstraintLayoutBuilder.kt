package layoutfactory

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import viewfactory.ViewContainer
import viewfactory.ViewContainerDelegate

/** A ConstraintLayout that the view DSL fills, its children laid out with ConstraintLayout params. */
class ConstraintLayoutBuilder(context: Context) : ConstraintLayout(context),
    ViewContainer<ConstraintLayout.LayoutParams> by ViewContainerDelegate(context, { w, h -> LayoutParams(w, h) }) {
    override val ctx: Context
        get() = context

    init {
        attachTo(this)
    }
}
