/*
 * Builds a bare dialog holding one centred spinner; setCancelable(false) means back and outside
 * taps do nothing, so the caller must dismiss it itself.
 */
package com.yandex.passport.internal.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * A modal spinner shown while a screen waits for the backend.
 */
public final class ProgressDialogFactory {
    private ProgressDialogFactory() {
    }

    public static Dialog createProgressDialog(Context context) {
        Dialog dialog = new Dialog(context);
        FrameLayout frame = new FrameLayout(context);
        ProgressBar progressBar = new ProgressBar(context);
        // The -2 sizes are WRAP_CONTENT, so the spinner keeps its natural size, centred in the
        // frame.
        frame.addView(progressBar, new FrameLayout.LayoutParams(-2, -2, Gravity.CENTER));
        dialog.setContentView(frame);
        dialog.setCancelable(false);
        return dialog;
    }
}
