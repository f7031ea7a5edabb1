/*
 * Suspension state for RegisterFailedResult.execute, keeping the request builder, the last result
 * and the state label between resumptions.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.BaseRequestBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SecondRequestContinuation extends ContinuationImpl {

    public BaseRequestBuilder requestBuilder;
    public final RegisterFailedResult factory;

    public SecondRequestContinuation(RegisterFailedResult factory, Continuation completion) {
        super(completion);
        this.factory = factory;
    }

    public Object result;

    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit on label tells execute that it is being resumed with this continuation
        // rather than called afresh.
        this.label |= Integer.MIN_VALUE;

        return this.factory.execute(null, this);
    }
}
