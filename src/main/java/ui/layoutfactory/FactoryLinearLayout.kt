package ui.layoutfactory

import android.content.Context
import android.widget.LinearLayout
import viewfactory.ViewContainer
import viewfactory.ViewContainerDelegate

/** A LinearLayout that the view DSL fills, its children laid out with LinearLayout params. */
open class FactoryLinearLayout(context: Context) : LinearLayout(context),
    ViewContainer<LinearLayout.LayoutParams> by ViewContainerDelegate(context, LinearLayoutParamsFactory) {
    override val ctx: Context
        get() = context

    init {
        attachTo(this)
    }
}
