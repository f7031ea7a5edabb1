package com.yandex.passport.sloth.ui.webview

/**
 * Steers the page of a sloth screen's web view: action 1 reloads it, action 2 goes back a page
 * (or stops loading when there is none to go back to).
 */
class SlothWebViewController(@JvmField val webViewHolder: WebViewHolder) {
    fun dispatch(action: Int) {
        val webView = webViewHolder.ui.webView
        when (action) {
            1 -> webView.reload()
            2 -> if (webView.canGoBack()) webView.goBack() else webView.stopLoading()
        }
    }
}
