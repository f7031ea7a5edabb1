package ui.layoutfactory

import android.content.Context
import android.widget.FrameLayout
import viewfactory.ViewContainer
import viewfactory.ViewContainerDelegate

/** A FrameLayout that the view DSL fills, its children laid out with FrameLayout params. */
open class FrameContainer(context: Context) : FrameLayout(context),
    ViewContainer<FrameLayout.LayoutParams> by ViewContainerDelegate(context, FrameLayoutParamsFactory) {
    override val ctx: Context
        get() = context

    init {
        attachTo(this)
    }
}
