package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.BaseRequestBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for RequestFactory6.create. It keeps the request builder across suspension
 * points.
 */
public final class RequestContinuation6 extends ContinuationImpl {

    public BaseRequestBuilder requestBuilder;
    public final RequestFactory6 factory;

    public RequestContinuation6(RequestFactory6 factory, Continuation completion) {
        super(completion);
        this.factory = factory;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells create it is resuming with this continuation, not
        // starting a new call.
        this.label |= Integer.MIN_VALUE;

        return this.factory.create(null, this);
    }
}
