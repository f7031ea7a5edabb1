package com.yandex.passport.internal;

import android.content.Context;

/**
 * Holds the app's context (a), whose package's signing ProviderLambda kind 23 names
 * ("production", "development" or "unknown").
 */
public final class e_2 {
    public final Context a;

    public e_2(Context a) {
        this.a = a;
    }
}
