package webapi;

import android.webkit.WebView;

/** The web API the page's scripts see on this web view. */
public final class JsWebApi {
    public final WebView webView;

    public JsWebApi(WebView webView) {
        this.webView = webView;
    }
}
