/*
 * NestedScrollView that is also a ContextHolder over its own context and a ViewContainer,
 * delegating container behavior to a ViewContainerDelegate built with FrameLayout layout params.
 */
package com.yandex.passport.common.ui.view

import android.content.Context
import android.widget.FrameLayout
import androidx.annotation.Keep
import androidx.core.widget.NestedScrollView
import ui.layoutfactory.FrameLayoutParamsFactory
import viewfactory.ViewContainer
import viewfactory.ViewContainerDelegate

@Keep
class NestedScrollViewBuilder @JvmOverloads constructor(
    context: Context,
    styleAttr: Int = 0,
    defStyleRes: Int = 0
) : NestedScrollView(context, null, styleAttr),
    ViewContainer<FrameLayout.LayoutParams> by ViewContainerDelegate(context, FrameLayoutParamsFactory) {
    override val ctx: Context
        get() = context

    /**
     * Hands this view to the delegate's attachTo during construction, before any init block can
     * run.
     */
    init {
        attachTo(this)
    }
}
