/*
 * Keeps BackendRequests.execute's state across a suspension; invokeSuspend stores the resumed
 * value in result and calls execute again with null and this object.
 */
package com.yandex.passport.internal.network.backend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    /**
     * source and params are slots for values that must survive the suspension; owner is fixed at
     * construction.
     */
    public BackendRequests source;
    public Object params;
    public Object result;
    public int label;
    public final BackendRequests owner;

    public ExecuteContinuation(BackendRequests backendRequests, Continuation continuation) {
        super(continuation);
        this.owner = backendRequests;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
