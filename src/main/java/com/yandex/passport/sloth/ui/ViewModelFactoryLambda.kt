package com.yandex.passport.sloth.ui

import com.yandex.passport.sloth.ui.webview.WebViewHolder

/**
 * Makes the page controller of a sloth screen's web view host. Kinds 0 and 2 also take the page
 * back once (dispatch 2) and return Unit; the others return the controller.
 */
class ViewModelFactoryLambda(val fragment: SendContinuation, val index: Int) : () -> Any {

    override fun invoke(): Any {
        val controller = WebViewHolder(fragment).controller
        return when (index) {
            0, 2 -> {
                controller.dispatch(2)
                Unit
            }
            else -> controller
        }
    }
}
