/*
 * Keeps CallStepOne.request's saved step, its last resumed result and its resume label between
 * suspensions; resuming calls request again with null arguments and this object.
 */
package app.flow3;

import D9.k_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of CallStepOne.request.
public final class FirstCallContinuation extends ContinuationImpl {
    public CallStepOne savedStep;
    public Object result;
    public int label;
    public final CallStepOne step;

    public FirstCallContinuation(CallStepOne step, Continuation completion) {
        super(completion);
        this.step = step;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the call as a resumption, so request reads its state
        // from here; a value that is not a suspension is wrapped in k_2.
        label |= 0x80000000;
        Object value = step.request(null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new k_2(value);
    }
}
