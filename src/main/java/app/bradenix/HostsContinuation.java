/*
 * Continuation for BradeNixRepository.tryGroupsWithBackoff. It keeps the repository, an iterator,
 * a list and a pending value across suspensions, so iteration continues where it stopped.
 */
package app.bradenix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.List;

public final class HostsContinuation extends ContinuationImpl {

    public BradeNixRepository L$0;
    public Iterator L$1;
    public List L$2;
    public Object L$3;
    public int label;
    public int mRefCount;
    public Object result;
    public final BradeNixRepository this$0;

    public HostsContinuation(BradeNixRepository bradeNixRepository, Continuation continuation) {
        super(continuation);
        this.this$0 = bradeNixRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit on label tells tryGroupsWithBackoff it is resuming, so it reads its saved
        // state rather than the null and 0 placeholders.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.tryGroupsWithBackoff(null, 0, this);
    }
}
