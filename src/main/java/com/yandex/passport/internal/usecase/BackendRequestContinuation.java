/*
 * Keeps the state of BackendRequestUseCase.execute while it is suspended, and calls execute again
 * when the awaited result arrives.
 */
package com.yandex.passport.internal.usecase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BackendRequestContinuation extends ContinuationImpl {
    public BackendRequestParams params;
    public Object result;
    public int label;
    public final BackendRequestUseCase useCase;
    public Object data;

    public BackendRequestContinuation(BackendRequestUseCase useCase, Continuation continuation) {
        super(continuation);
        this.useCase=useCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags the call as resumed so the use case picks up its saved state.
        this.label |= Integer.MIN_VALUE;
        // On re-entry execute receives this continuation in place of new params, so it can carry
        // on from its label and the fields kept here.
        return this.useCase.execute((BackendRequestParams) null, this);
    }
}
