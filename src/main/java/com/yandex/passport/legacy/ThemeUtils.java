package com.yandex.passport.legacy;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Theme look-ups of the account screens. */
public final class ThemeUtils {
    private ThemeUtils() {
    }

    /**
     * The drawable the theme sets for attr; the fallback drawable when the theme does not set it.
     */
    public static Drawable getThemedDrawable(Context context, Resources.Theme theme, int attr, int fallbackRes) {
        TypedValue value = new TypedValue();
        int res = theme.resolveAttribute(attr, value, true) && value.resourceId != 0 ? value.resourceId : fallbackRes;
        return ContextCompat.getDrawable(context, res);
    }
}
