package ui.components;

/**
 * Who hears about a container's web view (BaseWebView.setWebViewClient): ExternalWebView passes it
 * to its WebViewClient and to its chrome client, which reports the page's console errors to it.
 */
public interface SlothWebViewClient {
}
