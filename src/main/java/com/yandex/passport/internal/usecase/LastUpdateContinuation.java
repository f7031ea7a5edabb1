/*
 * Continuation state for LastUpdateUseCase.execute. On resume it stores the incoming result, sets
 * the top bit of stateFlags and calls execute again with itself.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LastUpdateContinuation extends ContinuationImpl {

    public Object savedResult;
    public int stateFlags;
    public final LastUpdateUseCase useCase;

    public LastUpdateContinuation(LastUpdateUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.savedResult = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.useCase.execute(this);
    }
}
