/*
 * Continuation state for UpdateAvatarUseCase's static execute. On resume it stores the incoming
 * result, sets the top bit of stateFlags and re-enters execute with this use case, null and
 * itself.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadAccountsContinuation extends ContinuationImpl {

    public Object savedResult;
    public int stateFlags;
    public final UpdateAvatarUseCase useCase;

    public LoadAccountsContinuation(UpdateAvatarUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return UpdateAvatarUseCase.execute(this.useCase, null, this);
    }
}
