/*
 * Suspension state for AccountLogoutUseCase.execute. It keeps the uid and use case across a
 * suspension point. On resume it stores the result, sets the top bit of stateFlags and re-enters
 * execute with null and itself.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.entities.Uid;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ProcessUidContinuation extends ContinuationImpl {

    public Uid savedUid;
    public AccountLogoutUseCase savedUseCase;
    public Object savedResult;
    public int stateFlags;
    public final AccountLogoutUseCase useCase;

    public ProcessUidContinuation(AccountLogoutUseCase useCase, Continuation continuation) {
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
