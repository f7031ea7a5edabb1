/*
 * Frame that resumes DeleteAccountFlow.deleteAccount, holding the flow between suspensions in
 * flow.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeleteAccountContinuation extends ContinuationImpl {

    public DeleteAccountFlow flow;
    public Object result;
    public final DeleteAccountFlow this$0;
    public int label;

    public DeleteAccountContinuation(DeleteAccountFlow deleteAccountFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = deleteAccountFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value the coroutine resumes with is stored first, then label is flagged and
        // deleteAccount re-entered with a null first argument and this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteAccount(null, this);
    }
}
