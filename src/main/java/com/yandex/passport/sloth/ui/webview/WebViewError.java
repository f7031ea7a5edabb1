package com.yandex.passport.sloth.ui.webview;

/**
 * Why a sloth page failed to load: an SSL failure (SslWebViewError) or any other load error with
 * its code and URL (OtherWebViewError).
 */
public abstract class WebViewError {
}
