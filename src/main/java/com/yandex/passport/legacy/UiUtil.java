package com.yandex.passport.legacy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

/** Small view helpers of the sign-in screens. */
public final class UiUtil {

    private UiUtil() {
    }

    /** Paints the progress bar's spinner (indeterminate) and bar in the colour resource. */
    public static void tintProgressBar(Context context, ProgressBar progressBar, int colorRes) {
        ColorStateList tint = ColorStateList.valueOf(ContextCompat.getColor(context, colorRes));
        progressBar.setIndeterminateTintList(tint);
        progressBar.setProgressTintList(tint);
    }
}
