/*
 * Suspension frame for DeleteAccountMiddleware2.deleteAccount that stores the resumed value and a
 * label, then re-enters deleteAccount with a null argument and itself.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RoundaboutContinuation extends ContinuationImpl {
    public final DeleteAccountMiddleware2 owner;
    public Object result;
    public int label;

    public RoundaboutContinuation(DeleteAccountMiddleware2 owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label is set to mark a resume.
        this.label |= Integer.MIN_VALUE;
        return owner.deleteAccount(null, this);
    }
}
