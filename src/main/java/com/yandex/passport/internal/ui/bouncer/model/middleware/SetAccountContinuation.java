package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.bouncer.BouncerMiddlewareLambda;
import com.yandex.passport.internal.ui.bouncer.model.SetCurrentAccount;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the state of a paused BouncerMiddlewareLambda.emit call; invokeSuspend saves the resumed
 * value in result, flags label and calls emit again with null and this object.
 */
public final class SetAccountContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    /**
     * Nothing in this class writes flow or action; they are slots beside result and label on the
     * same object, for the suspending method to fill and read.
     */
    public kotlinx.coroutines.flow.FlowCollector flow;
    public SetCurrentAccount action;
    public final BouncerMiddlewareLambda delegate;

    public SetAccountContinuation(BouncerMiddlewareLambda bouncerMiddlewareLambda, Continuation continuation) {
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
