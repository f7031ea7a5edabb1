/*
 * Continuation for BradeNixManager.updatePlatformUrls. Its fields keep that method's locals and
 * label across a suspension, and resuming re-enters the method with this object.
 */
package app.bradenix;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class BypassLoadContinuation extends ContinuationImpl {

    public Object L$0;
    public Object L$1;
    public boolean Z$0;
    public int I$0;
    public int label;
    public Object result;
    public final BradeNixManager this$0;

    public BypassLoadContinuation(BradeNixManager bradeNixManager, Continuation continuation) {
        super(continuation);
        this.this$0 = bradeNixManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so the method takes its
        // state from this object rather than from the placeholder arguments.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updatePlatformUrls(false, 0, this);
    }
}
