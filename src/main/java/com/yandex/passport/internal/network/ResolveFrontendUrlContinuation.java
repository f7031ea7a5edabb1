/*
 * Stores the Uri.Builder and resume label for the suspending UrlDispatcher.resolveFrontendUrl
 * across suspension.
 */
package com.yandex.passport.internal.network;

import android.net.Uri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of UrlDispatcher.resolveFrontendUrl.
public final class ResolveFrontendUrlContinuation extends ContinuationImpl {
    public Uri.Builder builder;
    public Object result;
    public int label;
    public final UrlDispatcher urlDispatcher;

    public ResolveFrontendUrlContinuation(UrlDispatcher urlDispatcher, Continuation continuation) {
        super(continuation);
        this.urlDispatcher = urlDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit tells resolveFrontendUrl to resume from the saved builder, so
        // the null argument is not used.
        this.label |= Integer.MIN_VALUE;
        return this.urlDispatcher.resolveFrontendUrl(null, this);
    }
}
