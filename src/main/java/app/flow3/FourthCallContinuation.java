/*
 * Keeps CardVerifier.verify's saved verifier and string, its last resumed result and its resume
 * label between suspensions; resuming calls verify again with null arguments and this object.
 */
package app.flow3;

import D9.k_2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Suspension state of CardVerifier.verify.
public final class FourthCallContinuation extends ContinuationImpl {
    public CardVerifier savedVerifier;
    public String savedValue;
    public Object result;
    public int label;
    public final CardVerifier verifier;

    public FourthCallContinuation(CardVerifier verifier, Continuation completion) {
        super(completion);
        this.verifier = verifier;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label marks the call as a resumption, so verify reads saved state here;
        // any value other than the suspension marker is returned wrapped in k_2.
        label |= 0x80000000;
        Object value = verifier.verify(null, null, this);
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new k_2(value);
    }
}
