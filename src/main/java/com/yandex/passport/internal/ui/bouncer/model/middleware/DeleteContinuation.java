/*
 * Keeps the state of a paused BouncerMiddlewareLambda.emit call: invokeSuspend saves the resumed
 * value in result, flags label and calls emit again with null and this object, so the value comes
 * back only through result.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.bouncer.BouncerMiddlewareLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Setting the sign bit leaves the low bits alone: label 1 becomes 0x80000001.
     */
    public int label;
    public final BouncerMiddlewareLambda delegate;

    public DeleteContinuation(BouncerMiddlewareLambda bouncerMiddlewareLambda, Continuation continuation) {
        super(continuation);
        this.delegate = bouncerMiddlewareLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed before re-entering the suspending method
        this.label |= Integer.MIN_VALUE;
        return this.delegate.emit(null, this);
    }
}
