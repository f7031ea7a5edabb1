/*
 * Suspension state for UpdateAvatarUseCase.save. It keeps the use case and account across a
 * suspension point. On resume it stores the result, sets the top bit of stateFlags and calls save
 * again with null and itself.
 */
package com.yandex.passport.internal.usecase;

import com.yandex.passport.internal.PassportAccount;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SaveAccountContinuation extends ContinuationImpl {

    public UpdateAvatarUseCase savedUseCase;
    public PassportAccount savedEnvironment;
    public Object savedResult;
    public int stateFlags;
    public final UpdateAvatarUseCase useCase;

    public SaveAccountContinuation(UpdateAvatarUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.useCase.save(null, this);
    }
}
