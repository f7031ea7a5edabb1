package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.Fragment;

import app.logging.LogSink;

/**
 * A payment web page (the card binding's 3-DS page, the SBP screen's ShowWebUrl page): the page at
 * the "url" argument in a WebView; "is_debug" (a test environment) lets the page be inspected. The
 * log sink (AppUtils.newWebFragment) and the web client (the SBP screen's WebClientFactory) are
 * set on the fields and are not restored with the arguments; without a client a plain
 * WebViewClient keeps the pages in the view. The page ends with the fragment's view (the 3-DS page
 * replaced by the card screen's result, or the screen closed): its web view is taken out and
 * destroyed, as Android's WebView.destroy asks, so the page stops running.
 */
public final class WebFragment extends Fragment {
    public LogSink logSink;
    public WebViewClient webClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        WebView.setWebContentsDebuggingEnabled(arguments.getBoolean("is_debug"));
        WebView webView = new WebView(requireContext());
        webView.setWebViewClient(webClient != null ? webClient : new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(arguments.getString("url"));
        return webView;
    }

    @Override
    public void onDestroyView() {
        WebView webView = (WebView) getView();
        if (webView.getParent() instanceof ViewGroup) {
            ((ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
        super.onDestroyView();
    }
}
