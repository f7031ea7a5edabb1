package app.webview

import android.webkit.WebView

/** Steps the platform page back through its own history on a back press. */
class BackHandler(private val webView: WebView) {
    /** True when the page went back; false when it has no history left and the screen may close. */
    fun handleBack(): Boolean {
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }
}
