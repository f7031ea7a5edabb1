package com.yandex.passport.internal;

import android.content.Context;

import java.util.Locale;

/**
 * The language the app's screens are shown in, for requests that name one.
 */
public final class ContextUtils {
    public final Context context;

    public ContextUtils(Context context) {
        this.context = context;
    }

    public static ContextUtils create(Context context) {
        return new ContextUtils(context);
    }

    /** The language of the app's current configuration, e.g. "ru". */
    public final String getLanguage() {
        return context.getResources().getConfiguration().getLocales().get(0).getLanguage();
    }

    /** The process's default language, whatever the app's configuration says. */
    public final String defaultLanguage() {
        return Locale.getDefault().getLanguage();
    }
}
