package app.webview

import app.jsbridge.PlatformView

/**
 * The platform screen's web view feature: holds the PlatformView once it is built, so the activity
 * can reach it (back presses, intents). Null until then.
 */
class WebViewFeature {
    @JvmField
    var webView: PlatformView? = null
}
