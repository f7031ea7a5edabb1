/*
 * Holds the suspended state of GetClientTokenUseCase.runWithClientTokenForMaster: the saved use
 * case, the master account, the value it resumes with and the step label. On resumption it calls
 * that method again with this object as its continuation.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.Result;
import com.yandex.passport.internal.account.ParcelableAccount;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AccountUseCaseContinuation extends ContinuationImpl {

    public GetClientTokenUseCase savedUseCase;

    public ParcelableAccount masterAccount;

    public Object result;

    public int label;

    public final GetClientTokenUseCase useCase;

    public AccountUseCaseContinuation(GetClientTokenUseCase getClientTokenUseCase, Continuation continuation) {
        super(continuation);
        useCase = getClientTokenUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value and sets the sign bit of label while keeping its lower bits. It
        // then re-enters the method with null arguments and this object.
        this.label |= Integer.MIN_VALUE;
        Object runWithClientTokenForMaster = useCase.runWithClientTokenForMaster(null, null, null, this);
        // The suspension marker passes through unchanged, and any other return is wrapped in a
        // Result.
        if (runWithClientTokenForMaster == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return runWithClientTokenForMaster;
        }
        return new Result(runWithClientTokenForMaster);
    }
}
