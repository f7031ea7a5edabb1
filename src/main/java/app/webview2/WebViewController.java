/*
 * Builds and wires one WebView session. The constructor checks its required inputs and creates a
 * WebViewManager, which supplies the WebView. It then attaches a focus listener backed by a
 * WatcherHolder made from the authorization request's parts, and registers an
 * AccountChangeListener pointing back at this controller. The manager receives this controller
 * while sessionManager and webView are still unset, so the manager's construction must not rely on
 * them.
 */
package app.webview2;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import app.auth.AuthorizeByXTokenRequest;
import app.bouncer.ListenerRegistry;
import app.delegates.AccountDelegate;
import metrica.MetricaDelegate;
import app.env.AppEnvironment;
import app.web.WebPageLoadingListener;
import app.watcher.WatcherHolder;
import app.jsbridge.ComponentFactory;
import app.messages.MessageHelper;
import app.notification2.ComponentHolder;
import app.ui.widget.SwitchFocusListener;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewController {

    public final ComponentHolder credentials;
    public final WebChromeClient chromeClient;
    public final Context context;
    public final AppEnvironment environment;
    public final WebViewManager sessionManager;
    public final WebView webView;

    /**
     * The clients, context, message helper and component factory are not checked here. Because the
     * authorization request is dereferenced below, a null there fails with a NullPointerException.
     */
    public WebViewController(ViewGroup viewGroup, ComponentHolder componentHolder, AppWebViewClient sendContinuation, AppChromeClient appChromeClient, ContextThemeWrapper contextThemeWrapper, AppEnvironment appEnvironment, AuthorizeByXTokenRequest authorizeByXTokenRequest, MessageHelper messageHelper, ListenerRegistry listenerRegistry, ComponentFactory componentFactory, WebPageLoadingListener eventDispatcher, MetricaDelegate metricaDelegate) {
        Intrinsics.checkNotNullParameter(viewGroup, "webViewContainer");
        Intrinsics.checkNotNullParameter(componentHolder, "appCredentials");
        Intrinsics.checkNotNullParameter(appEnvironment, "environment");
        Intrinsics.checkNotNullParameter(listenerRegistry, "accountChangeDispatcher");
        Intrinsics.checkNotNullParameter(eventDispatcher, "dispatcher");
        Intrinsics.checkNotNullParameter(metricaDelegate, "metrica");
        this.credentials = componentHolder;
        this.chromeClient = appChromeClient;
        this.context = contextThemeWrapper;
        this.environment = appEnvironment;
        // At this point credentials, chromeClient, context and environment are assigned, but
        // sessionManager and webView are still null.
        this.sessionManager = new WebViewManager(componentHolder, viewGroup, sendContinuation, this, messageHelper, componentFactory, eventDispatcher, metricaDelegate);
        WebView webView = sessionManager.webView;
        this.webView = webView;
        // Construction fails here, before any listener is attached, if the manager produced no
        // WebView.
        Intrinsics.checkNotNullParameter(webView, "webView");
        WatcherHolder focusHandler = new WatcherHolder((CoroutineScope) authorizeByXTokenRequest.scope, (AccountDelegate) authorizeByXTokenRequest.accountDelegate, (ComponentHolder) authorizeByXTokenRequest.appCredentials, webView, (MetricaDelegate) authorizeByXTokenRequest.metricaDelegate);
        // A view holds one focus-change listener, so this replaces any listener set earlier on the
        // WebView.
        webView.setOnFocusChangeListener(new SwitchFocusListener(2, focusHandler));
        final AccountChangeListener listener = new AccountChangeListener(this);
        // Registration comes last, once every field is set. Nothing here removes the listener, so
        // the registry keeps a reference to this controller as long as it holds it.
        listenerRegistry.listeners.add(listener);
    }
}
