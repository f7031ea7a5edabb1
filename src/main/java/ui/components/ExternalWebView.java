/*
 * Hosts a WebView child inside a FrameLayout and settles its SSL errors through an
 * ExternalSslErrorHandler held in a Lazy. handleSslError pairs the platform's SslErrorHandler with
 * this view in an SslDecisionListener, whose onDecide proceeds only while debugEnabled is set.
 * setWebViewClient fixes the WebView's settings and installs wrapper clients around the given
 * SlothWebViewClient.
 */
package ui.components;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;

import analytics.ContextProvider;
import app.util.CommonUtilsKt;

import ssl.ExternalSslErrorHandler;
import ssl.ExternalSslErrorHandlerImpl;

import kotlin.Lazy;

public final class ExternalWebView extends BaseWebView {
   public boolean debugEnabled;
   public final Lazy externalSslHandler;
   public final WebView webView;

   public ExternalWebView(Context context) {
      super(context);
      this.externalSslHandler = com.bumptech.glide.e_2.s0(new ContextProvider(context, 5));
      this.setId(2131362476);
      WebView view = new WebView(context);
      view.setId(2131362475);
      this.webView = view;
      this.addView(this.webView);
   }

   private final ExternalSslErrorHandler getExternalWebViewSslErrorHandler() {
      return (ExternalSslErrorHandler)this.externalSslHandler.getValue();
   }

   public final void handleSslError(SslErrorHandler handler, SslError error) {
      CommonUtilsKt.checkParameterNotNull(handler, "handler");
      CommonUtilsKt.checkParameterNotNull(error, "error");
      ExternalSslErrorHandler externalHandler = this.getExternalWebViewSslErrorHandler();
      // The listener keeps this view rather than a copy of the flag. debugEnabled is therefore
      // read when the decision is made, and a setDebug call made before then still counts.
      SslDecisionListener listener = new SslDecisionListener(handler, this);
      ((ExternalSslErrorHandlerImpl)externalHandler).handle(error, listener);
   }

   @Override
   public WebViewSettings getSettings() {
      WebSettings settings = this.webView.getSettings();
      CommonUtilsKt.checkNotNullConcat(settings, "webView.settings");
      return new WebViewSettings(settings);
   }

   @Override
   public void setDebug(boolean debug) {
      // The flag is only stored here; it takes effect in later SSL decisions made through
      // SslDecisionListener.
      this.debugEnabled = debug;
   }

   @Override
   @SuppressLint({"SetJavaScriptEnabled"})
   public void setWebViewClient(SlothWebViewClient client) {
      CommonUtilsKt.checkParameterNotNull(client, "client");
      WebView view = this.webView;
      WebSettings settings = view.getSettings();
      // These settings are applied on every call, before the clients are swapped: JavaScript on,
      // content and file access off.
      settings.setJavaScriptEnabled(true);
      settings.setAllowContentAccess(false);
      settings.setAllowFileAccess(false);
      view.setWebViewClient(new ExternalWebViewClient(this, client));
      view.setWebChromeClient(new com.yandex.passport.sloth.ui.webview.SlothWebChromeClient(1, client));
   }
}
