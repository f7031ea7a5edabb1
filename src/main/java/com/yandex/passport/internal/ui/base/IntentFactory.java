/*
 * Pairs a context-to-intent function with a request code, so that callers can build the Intent
 * later from whatever Context they hold.
 */
package com.yandex.passport.internal.ui.base;

import android.content.Context;
import android.content.Intent;

import com.yandex.passport.legacy.lx.ContextFunction;

public final class IntentFactory {
    public final ContextFunction factory;
    public final int requestCode;

    public IntentFactory(ContextFunction factory, int requestCode) {
        this.factory = factory;
        this.requestCode = requestCode;
    }

    public final Intent createIntent(Context context) {
        // Any Exception from the function is rethrown wrapped in IllegalStateException, including
        // a ClassCastException when the function returns something other than an Intent.
        try {
            return (Intent) this.factory.apply(context);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
