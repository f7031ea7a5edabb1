/*
 * Holds the saved locals and resume point of the suspending UrlDispatcher.resolveBaseUrl, so the
 * call can continue after suspension.
 */
package com.yandex.passport.internal.network;

import com.yandex.passport.common.network.BaseRequestBuilder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspended state of UrlDispatcher.resolveBaseUrl.
public final class ResolveBaseUrlContinuation
        extends ContinuationImpl {
    public BaseRequestBuilder requestBuilder;
    public UrlDispatcher dispatcher;
    public Object result;
    public int label;
    public final UrlDispatcher urlDispatcher;

    public ResolveBaseUrlContinuation(UrlDispatcher urlDispatcher, Continuation continuation) {
        super(continuation);
        this.urlDispatcher = urlDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting label's sign bit tells resolveBaseUrl it is being resumed, so it reuses this
        // object's fields rather than the null builder argument.
        this.label |= Integer.MIN_VALUE;
        return this.urlDispatcher.resolveBaseUrl(null, this);
    }
}
