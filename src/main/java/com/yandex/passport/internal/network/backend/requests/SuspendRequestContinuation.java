package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.BaseRequestBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for SuspendRequestFactory.create. It keeps the request builder across
 * suspension points.
 */
public final class SuspendRequestContinuation extends ContinuationImpl {

    public BaseRequestBuilder requestBuilder;
    public final SuspendRequestFactory factory;

    public SuspendRequestContinuation(SuspendRequestFactory passportRequestFactory, Continuation completion) {
        super(completion);
        this.factory = passportRequestFactory;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks this as a resumption of an existing call, not a fresh
        // invocation of create.
        this.label |= Integer.MIN_VALUE;

        return this.factory.create(null, this);
    }
}
