/*
 * Frame object that lets a suspended checkChallenge call resume: invokeSuspend records the value
 * it was resumed with and calls back into checkChallenge with this same frame.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.yandex.passport.internal.entities.Uid;
import kotlin.coroutines.Continuation;

/**
 * Saved frame of a suspended ChallengeProcessor.checkChallenge call; state and uid carry its locals across
 * suspensions.
 */
public final class ChallengeStateContinuation extends ContinuationImpl {
    public Object result;
    public final ChallengeProcessor this$0;
    /**
     * Progress marker for checkChallenge; invokeSuspend sets its sign bit before re-entering.
     */
    public int label;
    public ChallengeProcessor state;
    public Uid uid;

    public ChallengeStateContinuation(ChallengeProcessor challengeState, Continuation continuation) {
        super(continuation);
        this.this$0 = challengeState;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkChallenge(this);
    }
}
