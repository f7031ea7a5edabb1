/*
 * Frame for resuming ChangeCurrentController.loadCurrent: invokeSuspend saves the resume value,
 * sets label's sign bit and re-enters loadCurrent with this frame, returning its outcome
 * unchanged.
 */
package com.yandex.passport.internal.ui.challenge.changecurrent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Saved frame of a suspended ChangeCurrentController.loadCurrent call; challenge keeps the instance
 * across suspensions.
 */
public final class ChangeCurrentContinuation extends ContinuationImpl {
    public ChangeCurrentController challenge;
    public Object result;
    /**
     * Controller whose loadCurrent call owns this frame; fixed at construction.
     */
    public final ChangeCurrentController this$0;
    public int label;

    public ChangeCurrentContinuation(ChangeCurrentController changeCurrentChallenge, Continuation continuation) {
        super(continuation);
        this.this$0 = changeCurrentChallenge;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadCurrent(this);
    }
}
