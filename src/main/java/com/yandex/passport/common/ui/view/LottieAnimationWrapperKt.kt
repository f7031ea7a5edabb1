/*
 * Creates a LottieAnimationView through LottieAnimationViewFactory, using a themed context and the
 * given style attribute and resource. It applies the id unless it is -1, adds the view to the
 * receiver only when that is a ViewContainer, and runs init last.
 */
package com.yandex.passport.common.ui.view

import androidx.annotation.Keep
import com.airbnb.lottie.LottieAnimationView
import theming.ThemedContexts
import viewfactory.ContextHolder
import viewfactory.ViewContainer

@Keep
fun ContextHolder.lottieProgressBar(
    id: Int,
    themeRes: Int,
    styleAttr: Int,
    styleRes: Int,
    init: LottieAnimationView.() -> Unit
): LottieAnimationView {
    val view = com.yandex.passport.common.ui.LottieAnimationViewFactory.createViewReference(ThemedContexts.wrap(ctx, themeRes), styleAttr, styleRes) as LottieAnimationView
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
