/*
 * Keeps the suspended state of GetMasterTokenUseCase.loadMasterToken: the saved use case, the
 * resumed value and the step label. On resumption it calls that method again with a null argument
 * and this object.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StepContinuation extends ContinuationImpl {

    public GetMasterTokenUseCase savedUseCase;

    public Object result;

    public int label;

    public final GetMasterTokenUseCase useCase;

    public StepContinuation(GetMasterTokenUseCase getMasterTokenUseCase, Continuation continuation) {
        super(continuation);
        useCase = getMasterTokenUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The call's return, including the suspension marker, goes back unwrapped, with no Result
        // around it.
        this.label |= Integer.MIN_VALUE;
        return GetMasterTokenUseCase.loadMasterToken(useCase, null, this);
    }
}
