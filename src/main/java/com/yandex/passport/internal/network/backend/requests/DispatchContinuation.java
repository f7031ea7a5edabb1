package com.yandex.passport.internal.network.backend.requests;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Resume-entry continuation for {@link DispatchRequestExecutor#create}.
 */
public final class DispatchContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public com.yandex.passport.common.network.PostRequestBuilder response;
    public final DispatchRequestExecutor owner;

    public DispatchContinuation(DispatchRequestExecutor owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit tells create that this continuation is being resumed rather
        // than freshly created.
        this.flags |= Integer.MIN_VALUE;
        return owner.create(null, this);
    }
}
