/*
 * Builds the web case from the intent extras through the process-wide factory and shows a
 * JavaScript-enabled web view as the whole screen. Every finished page and every navigation
 * request is passed to the case. The page state is saved with the instance state, and the case's
 * start URL is loaded only when nothing can be restored.
 */
package com.yandex.passport.internal.ui.webview;

import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.ui.PassportActivity;
import com.yandex.passport.internal.ui.webview.webcases.WebCase;

/**
 * Shows one account web page (its web case) and ends when the case says so. The extras carry
 * the Environment under "environment" and the case's data (its "url").
 */
public class WebViewActivity extends PassportActivity {
    public static final int Companion = 0;

    public WebView webView;
    public WebCase webCase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras();
        // Without extras there is neither an environment nor case data, so the activity fails
        // before building anything.
        if (extras == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // This class loader is needed so the Parcelable Environment can be unmarshalled from the
        // extras.
        extras.setClassLoader(Environment.class.getClassLoader());
        Environment environment = extras.getParcelable("environment");
        this.webCase = PassportDiHolder.getPassportProcessGlobalComponent().getWebCaseFactory().create(environment, extras);
        this.webView = new WebView(this);
        setContentView(this.webView);
        this.webView.getSettings().setJavaScriptEnabled(true);
        this.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                webCase.onUrlLoaded(WebViewActivity.this, Uri.parse(url));
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // Returning true stops the web view from loading the URL; false lets it proceed.
                return webCase.shouldOverrideUrl(WebViewActivity.this, request.getUrl());
            }
        });
        // restoreState returns null when the bundle holds no web view state, and in that case the
        // page starts from scratch.
        if (savedInstanceState == null || this.webView.restoreState(savedInstanceState) == null) {
            this.webView.loadUrl(this.webCase.getUrl());
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        this.webView.saveState(outState);
    }
}
