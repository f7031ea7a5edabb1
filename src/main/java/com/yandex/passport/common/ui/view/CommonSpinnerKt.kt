/*
 * Creates a CommonSpinner in a themed context, sets the id unless it is -1, adds the spinner to
 * the receiver only when that is a ViewContainer, and runs init last.
 */
package com.yandex.passport.common.ui.view

import androidx.annotation.Keep
import theming.ThemedContexts
import viewfactory.ContextHolder
import viewfactory.ViewContainer

@Keep
fun ContextHolder.commonSpinner(
    id: Int,
    themeRes: Int,
    styleAttr: Int,
    styleRes: Int,
    init: CommonSpinner.() -> Unit
): CommonSpinner {
    val view = CommonSpinnerViewFactory(ThemedContexts.wrap(ctx, themeRes), styleAttr, styleRes) as CommonSpinner
    // -1 means no explicit id
    if (id != -1) {
        view.id = id
    }
    if (this is ViewContainer<*>) {
        with(this) { view.addToParent() }
    }
    view.init()
    return view
}
