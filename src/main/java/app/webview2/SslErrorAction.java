/*
 * Ties one SSL error and its handler to a two-way decision. A positive answer calls proceed, so
 * loading continues despite the certificate error. A negative answer hands the error, handler,
 * WebView and client back to AppWebViewClient.handleSslError.
 */
package app.webview2;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;

import app.decision.DecisionCallback;

public final class SslErrorAction implements DecisionCallback {
    public final SslErrorHandler handler;
    public final AppWebViewClient callback;
    public final WebView webView;
    public final SslError error;

    public SslErrorAction(SslError sslError, SslErrorHandler sslErrorHandler, WebView webView, AppWebViewClient client) {
        this.handler = sslErrorHandler;
        this.callback = client;
        this.webView = webView;
        this.error = sslError;
    }

    @Override
    public final void onPositive() {
        // An SslErrorHandler expects a single proceed or cancel, so only one of these two methods
        // should run for each instance.
        this.handler.proceed();
    }

    @Override
    public final void onNegative() {
        SslErrorHandler sslErrorHandler = this.handler;
        AppWebViewClient.handleSslError(this.error, sslErrorHandler, this.webView, this.callback);
    }
}
