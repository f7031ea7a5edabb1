/*
 * Keeps the resumed value and the step label for GetClientTokenUseCase.fetchClientToken. When
 * resumed, it re-enters that method with a null argument and this object.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final GetClientTokenUseCase useCase;

    public SuspendContinuation(GetClientTokenUseCase getClientTokenUseCase, Continuation continuation) {
        super(continuation);
        useCase = getClientTokenUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The call's return goes back to the caller as is, with no Result wrapping.
        return GetClientTokenUseCase.fetchClientToken(useCase, null, this);
    }
}
