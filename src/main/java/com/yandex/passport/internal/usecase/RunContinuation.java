/*
 * Saves the suspended state of GetClientTokenUseCase.runWithClientToken. When resumed, it calls
 * that method again with null arguments and this object as its continuation.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RunContinuation extends ContinuationImpl {
    public Object result;

    public int label;

    public final GetClientTokenUseCase useCase;

    public RunContinuation(GetClientTokenUseCase getClientTokenUseCase, Continuation continuation) {
        super(continuation);
        useCase = getClientTokenUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label while keeping the step bits, then re-enters the method.
        this.label |= Integer.MIN_VALUE;
        Object runWithClientToken = useCase.runWithClientToken(null, null, null, this);
        // The suspension marker is returned as is, and a finished value is wrapped in a Result.
        if (runWithClientToken == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runWithClientToken;
        }
        return new Result(runWithClientToken);
    }
}
