package navigation;

import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import app.jsbridge2.ScriptScope;

import metrica.MetricaDelegate;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * The page's way into the native functions of one ScriptScope: registered on the WebView under
 * name, each call names a function by its dotted path ("goplatform.app.close"), the id its reply
 * carries, and its arguments as a JSON array of strings. An unknown path reaches EMPTY_RESULT.
 */
public final class NavigationBridge {
    public final WebView webView;
    public final ScriptScope scope;
    public final MetricaDelegate metrica;
    public final String name;

    public NavigationBridge(WebView webView, ScriptScope scope, MetricaDelegate metrica, String name) {
        this.webView = webView;
        this.scope = scope;
        this.metrica = metrica;
        this.name = name;
        webView.addJavascriptInterface(this, name);
    }

    @JavascriptInterface
    public void call(String function, String id, String args) throws JSONException {
        JSONArray array = new JSONArray(args == null ? "[]" : args);
        String[] values = new String[array.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = array.getString(i);
        }
        this.scope.resolveFunction(function).dispatchCall(id, values);
    }
}
