/*
 * Suspension state for ProcessRegistrationUseCase.execute. The saved fields hold the use case,
 * registration params, account and DomikHolder across a suspension point. invokeSuspend stores the
 * resumed value, sets the top bit of stateFlags and calls execute again with null params and this
 * continuation.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.PassportAccount;
import com.yandex.passport.internal.ui.domik.DomikHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessRegistrationContinuation extends ContinuationImpl {

    public ProcessRegistrationUseCase savedUseCase;
    public AccountRegistrationParams savedParams;
    public PassportAccount savedEnvironment;
    public DomikHolder savedUiState;
    public Object savedResult;
    public int stateFlags;
    public final ProcessRegistrationUseCase useCase;

    public ProcessRegistrationContinuation(ProcessRegistrationUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
