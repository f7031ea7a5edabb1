/*
 * Keeps CallStepOne.confirm's saved step, its last resumed result and its resume label between
 * suspensions; resuming calls confirm again with null arguments and this object.
 */
package app.flow3;

import D9.k_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of CallStepOne.confirm.
public final class SecondCallContinuation extends ContinuationImpl {
    public CallStepOne savedStep;
    public Object result;
    public int label;
    public final CallStepOne step;

    public SecondCallContinuation(CallStepOne step, Continuation completion) {
        super(completion);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label tells confirm it is being resumed and must read its state from
        // here; a finished value is returned wrapped in k_2.
        label |= 0x80000000;
        Object value = step.confirm(null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new k_2(value);
    }
}
