package com.yandex.passport.sloth.ui.webview

import com.yandex.passport.sloth.ui.SlothUiEventChannel

/**
 * Steers the page of a sloth screen's web view: action 1 reloads it, action 2 goes back a page
 * (or stops loading when there is none to go back to).
 */
class SlothWebViewController(@JvmField val webViewHolder: WebViewHolder) {
    /** The host the page is shown in. */
    val ui: SlothUiEventChannel get() = webViewHolder.ui

    /** Set once the page said it is ready (a PageLoadedEvent). */
    var isPageReady = false

    /** Whether the error screen is up instead of the page. */
    var isErrorShown = false

    fun dispatch(action: Int) {
        val webView = webViewHolder.ui.webView
        when (action) {
            1 -> webView.reload()
            2 -> if (webView.canGoBack()) webView.goBack() else webView.stopLoading()
        }
    }
}
