/*
 * Holds resume state for a suspending call on ClearPreferencesUseCase. It keeps the last result
 * and a state label, then hands itself back to the use case so the call can continue.
 */
package com.yandex.passport.internal.config;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class InvokeSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ClearPreferencesUseCase useCase;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return useCase.invokeSuspend(null, this);
    }

    public InvokeSuspendContinuation(ClearPreferencesUseCase clearPreferencesUseCase, Continuation continuation) {
        // The caller's continuation becomes the completion that is resumed when the use case
        // finishes.
        super(continuation);
        this.useCase = clearPreferencesUseCase;
    }
}
