/*
 * Suspension frame for BouncerMiddlewareLambda.emit that also carries a FlowCollector field; on
 * resume it stores the value, marks the label and re-enters emit with a null value and this frame.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.bouncer.BouncerMiddlewareLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.flow.FlowCollector;

public final class SlothContinuation extends ContinuationImpl {
    public FlowCollector performer;
    public final BouncerMiddlewareLambda step;
    public Object result;
    public int label;

    public SlothContinuation(BouncerMiddlewareLambda step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label flags a resume.
        this.label |= Integer.MIN_VALUE;
        return step.emit(null, this);
    }
}
