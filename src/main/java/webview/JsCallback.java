package webview;

import android.webkit.ValueCallback;
import android.webkit.WebView;

import app.jsbridge2.ScriptScope;

import config.AppConfig;

import org.json.JSONObject;

/**
 * Gets the page's window.goPlatformPromises: when the page has it, the promise named by value is
 * resolved with the list of the bridge's functions (the scope's dump). A page without it is left
 * alone.
 */
public final class JsCallback implements ValueCallback<String> {
    public final WebView webView;
    public final ScriptScope document;
    public final AppConfig options;
    public final String value;

    public JsCallback(WebView webView, ScriptScope document, AppConfig options, String value) {
        this.webView = webView;
        this.document = document;
        this.options = options;
        this.value = value;
    }

    @Override
    public void onReceiveValue(String promises) {
        if (promises == null || "null".equals(promises) || "undefined".equals(promises)) {
            return;
        }
        String promise = "window.goPlatformPromises[" + JSONObject.quote(value) + "]";
        webView.evaluateJavascript(promise + " && " + promise + ".resolve(" + JSONObject.quote(document.dump()) + ")", null);
    }
}
