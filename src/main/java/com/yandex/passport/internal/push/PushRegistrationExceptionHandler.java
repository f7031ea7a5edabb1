/*
 * Coroutine exception handler for push registration. Any uncaught throwable from a coroutine
 * carrying this element is logged with a fixed message when the logging check is enabled, and
 * otherwise ignored.
 */
package com.yandex.passport.internal.push;

public final class PushRegistrationExceptionHandler
extends kotlin.coroutines.AbstractCoroutineContextElement
implements kotlinx.coroutines.CoroutineExceptionHandler {
    public PushRegistrationExceptionHandler(kotlin.coroutines.CoroutineContext.Key key) {
        super(key);
    }

    @Override
    public final void handleException(kotlin.coroutines.CoroutineContext coroutineContext, Throwable throwable) {
        if (V1.d_2.a.isEnabled()) {
            V1.d_2.b(5, null, "Error in push registration", throwable);
        }
    }
}
