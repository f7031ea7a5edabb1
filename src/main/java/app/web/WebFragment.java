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
 * A payment web page (the card binding's 3-DS page): the page at the "url" argument in a WebView;
 * "is_debug" (a test environment) lets the page be inspected. The log sink is set by
 * AppUtils.newWebFragment and is not restored with the arguments.
 */
public final class WebFragment extends Fragment {
    public LogSink logSink;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle arguments = requireArguments();
        WebView.setWebContentsDebuggingEnabled(arguments.getBoolean("is_debug"));
        WebView webView = new WebView(requireContext());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(arguments.getString("url"));
        return webView;
    }
}
