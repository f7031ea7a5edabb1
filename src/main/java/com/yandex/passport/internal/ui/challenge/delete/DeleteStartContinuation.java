/*
 * Frame for resuming DeleteForeverFlow.deleteStart; it keeps no locals of its own beyond result
 * and label.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeleteStartContinuation extends ContinuationImpl {
    public Object result;
    public final DeleteForeverFlow this$0;
    public int label;

    public DeleteStartContinuation(DeleteForeverFlow deleteForeverFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = deleteForeverFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // deleteStart is re-entered with only this frame, after label's sign bit marks the
        // resumption.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteStart(this);
    }
}
