package com.yandex.passport.legacy.lx;

import android.content.Context;

/**
 * Builds a value (an intent to start, mostly) from a context.
 */
public interface ContextFunction {
    Object apply(Context context) throws Exception;
}
