package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.PostRequestBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspension state for RequestUseCase.resume. It keeps the resumed value, the state flags and the
 * pending PostRequestBuilder between suspensions.
 */
public final class UseCaseContinuation extends ContinuationImpl {

    public Object value;
    public int flags;
    public PostRequestBuilder result;
    public final RequestUseCase useCase;

    public UseCaseContinuation(RequestUseCase requestUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = requestUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit tells create that it is being re-entered through this continuation
        // rather than called fresh.
        this.flags |= Integer.MIN_VALUE;
        return this.useCase.create(null, this);
    }
}
