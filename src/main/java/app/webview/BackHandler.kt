package app.webview

import app.webview2.WebViewManager

/**
 * Steps the platform screen back on a back press: the window on top (a link the page opened over
 * itself) through its own history, then closed; the page through its own history. It held the page's
 * web view alone, so with a window open a back press stepped the hidden page back (or closed the
 * screen) and left the window on top (mended).
 */
class BackHandler(private val windows: WebViewManager) {
    /** True when the screen went back; false when the page has no history left and the screen may close. */
    fun handleBack(): Boolean {
        val top = windows.topWindow()
        if (top.canGoBack()) {
            top.goBack()
            return true
        }
        if (top === windows.webView) return false
        windows.closeWindow(top)
        return true
    }
}
