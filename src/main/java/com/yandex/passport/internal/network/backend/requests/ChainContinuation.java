package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.PostRequestBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds suspension state for ChainRequest.create between resumptions.
 */
public final class ChainContinuation extends ContinuationImpl {
    public PostRequestBuilder cachedResult;
    public Object lastValue;
    public int stateFlags;
    public final ChainRequest outer;

    public ChainContinuation(ChainRequest chainRequest, Continuation continuation) {
        super(continuation);
        this.outer = chainRequest;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.lastValue = result;
        // Setting the sign bit of stateFlags tells create it is being resumed with this
        // continuation rather than called afresh.
        this.stateFlags |= Integer.MIN_VALUE;
        return outer.create(null, this);
    }
}
