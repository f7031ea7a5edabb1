/*
 * Creates a NestedScrollViewBuilder in a themed context with style attribute 0. It applies the id
 * unless it is -1, attaches the builder to a ViewContainer receiver, then runs init with the
 * builder, itself a ViewContainer, as receiver.
 */
package com.yandex.passport.common.ui.view

import androidx.annotation.Keep
import androidx.core.widget.NestedScrollView
import theming.ThemedContexts
import viewfactory.ContextHolder
import viewfactory.ViewContainer

@Keep
fun ContextHolder.nestedScrollView(
    id: Int,
    themeRes: Int,
    styleRes: Int,
    init: NestedScrollViewBuilder.() -> Unit,
): NestedScrollView {
    val context = ThemedContexts.wrap(ctx, themeRes)
    val builder = NestedScrollViewBuilder(context, 0, styleRes)
    // -1 means no explicit id
    if (id != -1) {
        builder.id = id
    }
    if (this is ViewContainer<*>) {
        with(this) { builder.addToParent() }
    }
    builder.init()
    return builder
}
