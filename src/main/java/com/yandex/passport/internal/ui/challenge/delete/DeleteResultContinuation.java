/*
 * Frame for resuming DeleteForeverFlow.deleteResult; first and second keep two untyped locals
 * across suspension.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DeleteResultContinuation extends ContinuationImpl {
    public Object first;
    public Object result;
    public Object second;
    public final DeleteForeverFlow this$0;
    public int label;

    public DeleteResultContinuation(DeleteForeverFlow deleteForeverFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = deleteForeverFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // deleteResult takes only the frame, so after storing the resume value and flagging label
        // nothing else is passed.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteResult(this);
    }
}
