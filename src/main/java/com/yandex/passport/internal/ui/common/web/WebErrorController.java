/*
 * Switches the web screen to its error state: showError shows the error layout with a message and
 * hides the progress and web views. The constructor installs an outline provider on the web view.
 */
package com.yandex.passport.internal.ui.common.web;

import android.view.View;
import android.widget.TextView;

import app.ui.listeners.ErrorOutlineProvider;
import com.yandex.passport.R;

public final class WebErrorController {

    public final WebCaseUi views;
    /**
     * Always true here; WebRetryContinuation reads it to hide the web view while it reloads.
     */
    public final boolean clipEnabled = true;

    public WebErrorController(WebCaseUi ui) {
        super();
        this.views = ui;
        ErrorOutlineProvider outlineProvider = new ErrorOutlineProvider(
                1,
                this
        );
        ui.webView.setOutlineProvider(outlineProvider);
    }

    public final void showError(int resId) {
        WebCaseUi webCaseUi = this.views;
        webCaseUi.errorLayout.setVisibility(View.VISIBLE);
        View errorHost = webCaseUi.errorLayout;
        // The error layout must contain a TextView with id text_error_message; otherwise this
        // lookup and cast fail.
        View found = errorHost.findViewById(R.id.text_error_message);
        ((TextView) found).setText(resId);
        webCaseUi.progressView.setVisibility(8);
        webCaseUi.webView.setVisibility(8);
    }
}
