/*
 * Frame for resuming checkChallenge, like ChallengeStateContinuation, but keeping a challenge
 * processor in challenge instead of state and uid.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoadStateContinuation extends ContinuationImpl {
    public ChallengeProcessor challenge;
    public Object result;
    public int label;
    public final ChallengeProcessor this$0;

    public LoadStateContinuation(ChallengeProcessor challengeProcessor, Continuation continuation) {
        super(continuation);
        this.this$0 = challengeProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored first, so it is on the frame by the time checkChallenge is
        // re-entered.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkChallenge(this);
    }
}
