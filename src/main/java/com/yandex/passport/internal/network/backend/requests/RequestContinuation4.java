package com.yandex.passport.internal.network.backend.requests;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspended state of TrackedBackend.execute between resumptions, including the
 * resumed result and the label.
 */
public final class RequestContinuation4 extends ContinuationImpl {
    public TrackedBackend request;
    public PasswordParams response;
    public Object result;
    public final TrackedBackend owner;
    public int label;

    public RequestContinuation4(TrackedBackend trackedBackend, Continuation continuation) {
        super(continuation);
        owner = trackedBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Before execute is re-entered with this continuation, the sign bit of label is set
        // and the resumed value is stored in result.
        this.label |= Integer.MIN_VALUE;
        return owner.execute(null, this);
    }
}
