package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.PostRequestBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for the owner's suspending create call. It holds the resumed result
 * and the state bits between suspensions.
 */
public final class GetChildCodeByUidParentRequestContinuation extends ContinuationImpl {
    public PostRequestBuilder response;
    public Object result;
    public int labelBits;
    public final DisableAuthByXTokenBackend owner;
    public GetChildCodeByUidParentRequestContinuation(DisableAuthByXTokenBackend owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        // The first argument is null when resuming. The call reads its state from this object
        // instead.
        return this.owner.create(null, this);
    }
}
