/*
 * Frame for resuming DeleteForeverFlow.deleteSloth; events keeps an EventFlow alive between
 * suspensions.
 */
package com.yandex.passport.internal.ui.challenge.delete;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import flows.EventFlow;
import kotlin.coroutines.Continuation;

public final class DeleteSlothContinuation extends ContinuationImpl {

    public EventFlow events;
    public Object result;
    public final DeleteForeverFlow this$0;
    public int label;

    public DeleteSlothContinuation(DeleteForeverFlow deleteForeverFlow, Continuation continuation) {
        super(continuation);
        this.this$0 = deleteForeverFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value lands in result, label's sign bit is set, and deleteSloth runs again
        // with a null first argument and this frame.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteSloth(null, this);
    }
}
