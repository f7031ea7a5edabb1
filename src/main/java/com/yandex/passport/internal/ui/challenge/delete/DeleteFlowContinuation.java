/*
 * Frame for resuming DeleteForeverFlow.deleteFlow, which is re-entered through a static call
 * taking the owning flow explicitly.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeleteFlowContinuation extends ContinuationImpl {

    public DeleteForeverFlow flow;
    public Object result;
    public final DeleteForeverFlow this$0;
    public int label;

    public DeleteFlowContinuation(DeleteForeverFlow deleteForeverFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = deleteForeverFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Owner goes as first argument, then null, then this frame; deleteFlow's return value is
        // passed back unchanged.
        this.label |= Integer.MIN_VALUE;
        return DeleteForeverFlow.deleteFlow(this.this$0, null, this);
    }
}
