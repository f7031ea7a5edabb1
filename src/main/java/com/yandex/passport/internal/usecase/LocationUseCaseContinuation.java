/*
 * Keeps the state of CheckLocationIdUseCase.check while it is suspended, using fields for a name,
 * the params and a use case next to result and label. It calls check again on resume.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LocationUseCaseContinuation extends ContinuationImpl {
    public String name;
    public LocationParams params;
    public CheckLocationIdUseCase lastUseCase;
    public Object result;
    public int label;
    public final CheckLocationIdUseCase useCase;

    public LocationUseCaseContinuation(CheckLocationIdUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase=useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the use case picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // The params argument is null on re-entry, and check gets this continuation to carry on
        // from.
        return this.useCase.check((LocationParams) null, this);
    }
}
