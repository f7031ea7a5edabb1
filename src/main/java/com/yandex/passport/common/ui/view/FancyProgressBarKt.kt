/*
 * Defines the arc specs for the three FancyProgressBar rings as (start offset, sweep) pairs in
 * degrees. Also provides a builder that creates a themed FancyProgressBar, sets any id other than
 * -1, attaches it to a ViewContainer receiver and runs init.
 */
package com.yandex.passport.common.ui.view

import androidx.annotation.Keep
import theming.ThemedContexts
import viewfactory.ContextHolder
import viewfactory.ViewContainer

val primarySpec = listOf(-120.0f to 330.0f)

val secondarySpec = listOf(-60.0f to 120.0f, 78.0f to 204.0f)

val tertiarySpec = listOf(0.0f to 255.0f, -90.0f to 75.0f)

@Keep
fun ContextHolder.fancyProgressBar(
    id: Int,
    themeRes: Int,
    styleAttr: Int,
    styleRes: Int,
    init: FancyProgressBar.() -> Unit
): FancyProgressBar {
    val view = FancyProgressBarViewFactory(ThemedContexts.wrap(ctx, themeRes), styleAttr, styleRes) as FancyProgressBar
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
