/*
 * Continuation for BradeNixRepository.isGroupAvailable. It only stores the resumed result and
 * label before re-entering that method with itself.
 */
package app.bradenix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class ProcessContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final BradeNixRepository this$0;

    public ProcessContinuation(BradeNixRepository bradeNixRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = bradeNixRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label marks a resumption, so the null group argument is not used as a
        // fresh input.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.isGroupAvailable(null, this);
    }
}
