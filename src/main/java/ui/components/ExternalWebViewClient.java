package ui.components;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * The external web view's WebViewClient: an SSL error goes to the view's prompt
 * (ExternalWebView.handleSslError), which answers the error's handler.
 */
public final class ExternalWebViewClient extends WebViewClient {
   public final ExternalWebView view;
   public final SlothWebViewClient client;

   public ExternalWebViewClient(ExternalWebView view, SlothWebViewClient client) {
      this.view = view;
      this.client = client;
   }

   @Override
   public void onReceivedSslError(WebView webView, SslErrorHandler handler, SslError error) {
      this.view.handleSslError(handler, error);
   }
}
