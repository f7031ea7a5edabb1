/*
 * Frame for resuming DeleteForeverFlow.confirmDelete; the flow is kept in flow, the resume value
 * in result.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ConfirmDeleteContinuation extends ContinuationImpl {

    public DeleteForeverFlow flow;
    public Object result;
    public final DeleteForeverFlow this$0;
    public int label;

    public ConfirmDeleteContinuation(DeleteForeverFlow deleteForeverFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = deleteForeverFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // After flagging label, confirmDelete is called again with a null first argument and this
        // frame, and its answer is returned as is.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.confirmDelete(null, this);
    }
}
