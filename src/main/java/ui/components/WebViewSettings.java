package ui.components;

import android.webkit.WebSettings;

/**
 * The settings of a container's web view, as BaseWebView.getSettings hands them out.
 */
public final class WebViewSettings {
   public final WebSettings settings;

   public WebViewSettings(WebSettings settings) {
      this.settings = settings;
   }
}
