package fragments;

import listeners.ConsoleErrorListener;
import ui.components.SlothWebViewClient;

/**
 * The client a web page screen hands its web view (BaseWebView.setWebViewClient): the page's
 * console errors are reported as the screen's analytics events (SlothWebChromeClient kind 1).
 */
public final class WebViewConsoleListener implements SlothWebViewClient, ConsoleErrorListener {
    public final WebViewFragment fragment;

    public WebViewConsoleListener(WebViewFragment fragment) {
        this.fragment = fragment;
    }
}
