package ui.components;

import android.webkit.SslErrorHandler;

import ssl.SslDecisionCallback;

/**
 * Answers one SSL error prompt by calling proceed or cancel on its handler.
 */
public final class SslDecisionListener implements SslDecisionCallback {
   public final SslErrorHandler handler;
   public final ExternalWebView view;

   public SslDecisionListener(SslErrorHandler handler, ExternalWebView view) {
      this.handler = handler;
      this.view = view;
   }

   // the error is passed over only when the view is in debug mode
   @Override
   public final void onDecide() {
      if (this.view.debugEnabled) {
         this.handler.proceed();
      } else {
         this.handler.cancel();
      }

   }

   @Override
   public final void onProceed() {
      this.handler.proceed();
   }
}
