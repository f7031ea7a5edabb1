package com.yandex.passport.internal.ui.bouncer.model.middleware;

import callbacks.SuspendAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the state of a paused SuspendAction.invoke call; invokeSuspend keeps the resumed value in
 * result, flags label and calls invoke again with null and this.
 */
public final class StateContinuation extends ContinuationImpl {
    public Object result;
    /**
     * The OR sets only the top bit, so label 2 becomes 0x80000002.
     */
    public int label;
    public final SuspendAction delegate;

    public StateContinuation(SuspendAction suspendAction, Continuation continuation) {
        super(continuation);
        this.delegate = suspendAction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // marks the call as resumed before re-entering the suspending method
        this.label |= Integer.MIN_VALUE;
        return this.delegate.invoke(null, this);
    }
}
