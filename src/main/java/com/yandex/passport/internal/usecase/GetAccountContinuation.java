package com.yandex.passport.internal.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended GetAccountUseCase.execute call, holding only the resume value and
 * label.
 */
public final class GetAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final GetAccountUseCase useCase;

    public GetAccountContinuation(GetAccountUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase=useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the use case picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // The null argument is not used on resume.
        return this.useCase.execute(null, this);
    }
}
