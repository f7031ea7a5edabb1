/*
 * Holds the resume state of ChallengeFeatureHost.initFeatures between suspensions; resuming calls
 * that method again with this object.
 */
package app.challenge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import java.util.List;

public final class PresenterContinuation extends ContinuationImpl {

    public final ChallengeFeatureHost presenter;
    public Object result;
    public int label;
    public ChallengeFeatureHost navigationPresenter;
    public List pendingFeatures;

    public PresenterContinuation(ChallengeFeatureHost presenter, Continuation completion) {
        super(completion);
        this.presenter = presenter;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and leaves its other bits as they were, before passing this
        // continuation back to initFeatures with null as the second argument.
        this.label |= Integer.MIN_VALUE;
        return ChallengeFeatureHost.initFeatures(this.presenter, null, this);
    }
}
