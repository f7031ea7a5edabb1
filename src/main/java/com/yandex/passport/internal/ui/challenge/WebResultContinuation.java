/*
 * Frame for resuming ChallengeProcessor.showWebChallenge; processor, owner and webData keep its
 * locals, value receives the resume value, and invokeSuspend re-enters showWebChallenge with this
 * frame.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.yandex.passport.internal.ui.common.web.WebData;
import kotlin.coroutines.Continuation;

public final class WebResultContinuation extends ContinuationImpl {
    public final ChallengeProcessor this$0;

    public ChallengeProcessor processor;

    public WebData webData;
    public Object value;
    public int label;
    public ChallengeProcessor owner;

    public WebResultContinuation(ChallengeProcessor challengeProcessor, Continuation continuation) {
        super(continuation);
        this.this$0 = challengeProcessor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // The sign bit on label marks this as a resumption rather than a fresh showWebChallenge
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.showWebChallenge(null, this);
    }
}
