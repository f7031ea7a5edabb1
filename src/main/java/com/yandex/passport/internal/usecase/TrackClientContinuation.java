/*
 * Keeps the state of RegisterPhonishUseCase.execute while it is suspended, including a
 * TrackClientParams slot, and calls execute again on resume.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TrackClientContinuation extends ContinuationImpl {
    public TrackClientParams params;
    public Object result;
    public int label;
    public final RegisterPhonishUseCase useCase;

    public TrackClientContinuation(RegisterPhonishUseCase registerPhonishUseCase, Continuation continuation) {
        super(continuation);
        this.useCase=registerPhonishUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the use case picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // The params arrive as null on re-entry, and execute gets this continuation to carry on
        // from.
        return this.useCase.execute((TrackClientParams) null, this);
    }
}
