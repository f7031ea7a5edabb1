/*
 * Connects a WebView to a script scope. The constructor stores the event callback, creates a
 * ScriptScope, and passes it with the web view, the metrics delegate and the string to a
 * NavigationBridge. It then registers a BridgeFunction under the path "goplatform.app.close".
 */
package webview.bridge;

import events.EventCallback;

import kotlin.jvm.functions.Function2;

import jsbridge.BridgeFunction;
import app.jsbridge2.ScriptScope;

import metrica.MetricaDelegate;

import navigation.NavigationBridge;

import app.util.CommonUtilsKt;

import android.webkit.WebView;

public final class WebAppBridge {
    public final Function2 scope;
    public final NavigationBridge navigationBridge;

    public WebAppBridge(String string, WebView webView, MetricaDelegate metricaDelegate, EventCallback eventBus) {
        String str = string;
        WebView webView2 = webView;
        MetricaDelegate metricaDelegate2 = metricaDelegate;
        CommonUtilsKt.checkParameterNotNull(webView2, "webView");
        CommonUtilsKt.checkParameterNotNull(metricaDelegate2, "metrica");
        // The callback is kept as a Function2, which compiles only because EventCallback is
        // assignable to that type.
        this.scope = eventBus;
        ScriptScope scriptScope = new ScriptScope();
        this.navigationBridge = new NavigationBridge(webView2, scriptScope, metricaDelegate2, str);
        CommonUtilsKt.addFunctionByPath(scriptScope, "goplatform.app.close", new BridgeFunction(5, this));
    }
}
