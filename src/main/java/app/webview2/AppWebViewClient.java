package app.webview2;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.web.DefaultWebPageLoadingListener;

import com.eldeno.rider.R;

/**
 * The platform page's web view client, filled in field by field by PlatformView. A link the two
 * URL handlers take (mailto:, tel:) opens outside; an SSL error asks the user whether to go on.
 */
public final class AppWebViewClient extends WebViewClient {
    public Object appCredentials;
    public ResourceUrlHandler uriHandler;
    public ResourceUrlHandler resourceHandler;
    public DefaultWebPageLoadingListener webPageLoadingListener;
    public Object featureDelegate;
    public Object analytics;
    /** The platform page (WebViewManager's own web view): only its loads, not a window's over it, tell the listener. */
    public WebView page;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return this.uriHandler.shouldOverrideRequest(request) || this.resourceHandler.shouldOverrideRequest(request);
    }

    /** A new page (a reload too) starts: until it has loaded, its blank document has no web API, and deeplinks wait. */
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (view == this.page) this.webPageLoadingListener.pageLoaded.setValue(false);
    }

    /** The page has loaded, and its web API with it: the deeplinks waiting for it go on (LaunchBlock). */
    @Override
    public void onPageFinished(WebView view, String url) {
        if (view == this.page) this.webPageLoadingListener.pageLoaded.setValue(true);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        SslErrorAction action = new SslErrorAction(error, handler, view, this);
        new AlertDialog.Builder(view.getContext())
                .setMessage(R.string.webview_ssl_error)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> action.onPositive())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> action.onNegative())
                .setOnCancelListener(dialog -> action.onNegative())
                .show();
    }

    /**
     * The answer when the user declines: the page's load stops.
     */
    public static void handleSslError(SslError error, SslErrorHandler handler, WebView webView, AppWebViewClient client) {
        handler.cancel();
    }
}
