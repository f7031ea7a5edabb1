package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.PostRequestBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension state for DoesProfileExistBackend.create. The field named requestFactory
 * holds that backend.
 */
public final class ExperimentsRequestContinuation extends ContinuationImpl {

    public Object value;
    public int flags;
    public PostRequestBuilder result;
    public final DoesProfileExistBackend requestFactory;

    public ExperimentsRequestContinuation(DoesProfileExistBackend doesProfileExistBackend, Continuation continuation) {
        super(continuation);
        this.requestFactory = doesProfileExistBackend;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit tells create that it is being resumed through this continuation
        // rather than called fresh.
        this.flags |= Integer.MIN_VALUE;
        return this.requestFactory.create(null, this);
    }
}
