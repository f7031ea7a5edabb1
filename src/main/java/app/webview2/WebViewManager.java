package app.webview2;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.LinkedHashSet;
import java.util.Set;

import app.jsbridge.ComponentFactory;
import app.messages.MessageHelper;
import app.notification2.ComponentHolder;
import app.tasks.TaskRunnable;
import app.web.WebPageLoadingListener;
import metrica.MetricaDelegate;

/**
 * Owns the platform screen's WebView inside its container and the session (start URL) it shows.
 * Sessions are swapped on the main thread (TaskRunnable kinds 20 and 21 run there).
 */
public final class WebViewManager {
    /** Every WebView the managers have made and not yet destroyed. */
    public static final Set widgets = new LinkedHashSet();

    public final ComponentHolder appCredentials;
    public final ViewGroup container;
    public final AppWebViewClient webViewClient;
    public final WebViewController controller;
    public final MessageHelper messageHelper;
    public final ComponentFactory componentFactory;
    public final WebPageLoadingListener eventDispatcher;
    public final MetricaDelegate metricaDelegate;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final WebView webView;
    public WebViewSession session;

    public WebViewManager(ComponentHolder appCredentials, ViewGroup container, AppWebViewClient webViewClient,
            WebViewController controller, MessageHelper messageHelper, ComponentFactory componentFactory,
            WebPageLoadingListener eventDispatcher, MetricaDelegate metricaDelegate) {
        this.appCredentials = appCredentials;
        this.container = container;
        this.webViewClient = webViewClient;
        this.controller = controller;
        this.messageHelper = messageHelper;
        this.componentFactory = componentFactory;
        this.eventDispatcher = eventDispatcher;
        this.metricaDelegate = metricaDelegate;
        this.webView = addWindow();
        webViewClient.page = webView;
        this.session = new WebViewSession(webView, "");
    }

    /** A WebView with the app's settings and clients, laid over the container's others and kept in the stack. */
    private WebView addWindow() {
        WebView view = new WebView(container.getContext());
        view.getSettings().setJavaScriptEnabled(true);
        view.getSettings().setDomStorageEnabled(true);
        view.setWebViewClient(webViewClient);
        if (controller.chromeClient != null) {
            view.setWebChromeClient(controller.chromeClient);
        }
        widgets.add(view);
        container.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    /** Starts a session for url on this manager's WebView and loads it. */
    public void load(String url) {
        this.session = new WebViewSession(webView, url);
        webView.loadUrl(url);
    }

    /**
     * Opens url in a new window over the main one: a WebView of its own, set up as the main one and
     * laid over it in the container, which closeAll (the page's popToMainWindow) takes out again.
     */
    public void openWindow(String url) {
        addWindow().loadUrl(url);
    }

    /** Shows the session's WebView in the container. */
    public void attach(WebViewSession session) {
        this.session = session;
        if (session.webView.getParent() == null) {
            container.addView(session.webView);
        }
    }

    /** Closes the windows opened over the main one: every other WebView in its container is taken out and destroyed. */
    public void closeAll() {
        for (Object widget : new java.util.ArrayList(widgets)) {
            WebView view = (WebView) widget;
            if (view != webView && view.getParent() == container) {
                closeWindow(view);
            }
        }
    }

    /** The window on top: the last WebView in the container (the main one when no window is open over it). */
    public WebView topWindow() {
        for (int i = container.getChildCount() - 1; i >= 0; i--) {
            if (container.getChildAt(i) instanceof WebView) {
                return (WebView) container.getChildAt(i);
            }
        }
        return webView;
    }

    /** Takes one window out of the container and destroys it (TaskRunnable kind 20). */
    public void closeWindow(WebView view) {
        new TaskRunnable(this, 20, view).run();
        widgets.remove(view);
    }

    /**
     * The screen is gone: its web views (the main one and the windows over it) leave the app-wide
     * stack, as its account listeners leave theirs (LifecycleCleanupObserver). They stayed in it,
     * so every closed platform screen was kept, with its activity, for the life of the process.
     * Each is then taken out and destroyed on the main thread (TaskRunnable kind 20), so the closed
     * screen's pages stop running.
     */
    public void release() {
        for (int i = 0; i < container.getChildCount(); i++) {
            widgets.remove(container.getChildAt(i));
            if (container.getChildAt(i) instanceof WebView) {
                handler.post(new TaskRunnable(this, 20, container.getChildAt(i)));
            }
        }
    }

    /** Takes the WebView out of the container. */
    public void detach(WebView view) {
        container.removeView(view);
    }
}
