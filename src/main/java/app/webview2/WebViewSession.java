/*
 * Captures a WebView session at construction time. It stores the start URL it is given, the host
 * of whatever URL the WebView shows at that moment, and a new random UUID string as the session
 * id.
 */
package app.webview2;

import android.net.Uri;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import java.util.UUID;

public final class WebViewSession {

    public final String host;

    public final String sessionId;

    public final String startUrl;

    public final WebView webView;

    public WebViewSession(WebView webView, String str) {
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(str, "startUrl");
        this.webView = webView;
        this.startUrl = str;
        String url = this.webView.getUrl();
        // The host comes from the WebView's current URL, not from startUrl. A null current URL is
        // parsed as an empty string, which gives a null host rather than an exception.
        this.host = Uri.parse(url != null ? url : "").getHost();
        String string = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        this.sessionId = string;
    }
}
