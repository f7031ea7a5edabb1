/*
 * Keeps ValueSubmitter.submit's saved string, its last resumed result and its resume label between
 * suspensions; resuming calls submit again with null arguments and this object.
 */
package app.flow3;

import D9.k_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of ValueSubmitter.submit.
public final class ThirdCallContinuation extends ContinuationImpl {
    public String savedValue;
    public Object result;
    public int label;
    public final ValueSubmitter submitter;

    public ThirdCallContinuation(ValueSubmitter submitter, Continuation completion) {
        super(completion);
        this.submitter = submitter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label tells submit it is being resumed and must read its state here; a
        // value that does not suspend comes back wrapped in k_2.
        label |= 0x80000000;
        Object value = submitter.submit(null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new k_2(value);
    }
}
