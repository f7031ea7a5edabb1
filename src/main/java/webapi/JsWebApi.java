package webapi;

import android.webkit.WebView;

import com.yandex.go.platform.web_api.data.Payload;

import kotlinx.serialization.json.Json;
import payment.serialization.PayloadSerializer;

/** The web API the page's scripts see on this web view: what the app hands the page to open. */
public final class JsWebApi {
    public final WebView webView;

    public JsWebApi(WebView webView) {
        this.webView = webView;
    }

    /** Hands a deeplink or a push's data to the page's web API (window.goPlatformWebApi), on the web view's thread. */
    public void openDeeplink(Payload payload) {
        String json = Json.Default.encodeToString(PayloadSerializer.INSTANCE, payload);
        String script = "window.goPlatformWebApi && window.goPlatformWebApi.openDeeplink(" + json + ")";
        webView.post(() -> webView.evaluateJavascript(script, null));
    }
}
