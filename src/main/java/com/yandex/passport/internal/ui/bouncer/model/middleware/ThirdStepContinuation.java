/*
 * Suspension frame for a SuspendStep that keeps the step, the last resumed value and a label, and
 * re-enters step.run with itself on resume.
 */
package com.yandex.passport.internal.ui.bouncer.model.middleware;

import app.callbacks2.SuspendStep;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThirdStepContinuation extends ContinuationImpl {
    public final SuspendStep step;
    public Object result;
    public int label;

    public ThirdStepContinuation(SuspendStep step, Continuation continuation) {
        super(continuation);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The top bit of label is set to mark a resume before re-entry.
        this.label |= Integer.MIN_VALUE;
        return step.run(null, this);
    }
}
