/*
 * Keeps RequestOwner.create's state across a suspension; invokeSuspend saves the resumed value in
 * result and calls create again with null and this object.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.PostRequestBuilder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestContinuation extends ContinuationImpl {
    /**
     * builder holds the PostRequestBuilder that must survive the suspension; owner is fixed at
     * construction.
     */
    public PostRequestBuilder builder;
    public Object result;
    public int label;
    public final RequestOwner owner;

    public RequestContinuation(RequestOwner requestOwner, Continuation continuation) {
        super(continuation);
        this.owner = requestOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.create(null, this);
    }
}
