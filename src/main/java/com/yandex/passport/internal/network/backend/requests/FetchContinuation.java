/*
 * Coroutine continuation for UsingMasterTokenBackendRequest.execute; it stores the value execute
 * resumes with and calls back into execute when resumed.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FetchContinuation extends ContinuationImpl {
    public Object result;
    public int flags;
    public UsingMasterTokenBackendRequest response;
    public final UsingMasterTokenBackendRequest owner;

    public FetchContinuation(UsingMasterTokenBackendRequest owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit before re-entry, so the flags value is negative when execute is called
        // again.
        this.flags |= Integer.MIN_VALUE;
        // Re-enters execute with a null first argument, passing this continuation, which carries
        // the stored result.
        return owner.execute(null, this);
    }
}
