/*
 * Frame used to resume ChallengeHelper.handle: invokeSuspend saves the value the coroutine was
 * resumed with, flags label and re-enters handle with this frame.
 */
package com.yandex.passport.internal.ui.challenge;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.yandex.passport.internal.entities.Uid;
import kotlin.coroutines.Continuation;

/**
 * Saved frame of a suspended ChallengeHelper.handle call; handler and uid hold its locals between
 * suspensions.
 */
public final class HandleResultContinuation extends ContinuationImpl {
    public ChallengeHelper handler;
    public Object result;
    public final ChallengeHelper this$0;
    public Uid uid;
    public int label;

    public HandleResultContinuation(ChallengeHelper resultHandler, Continuation continuation) {
        super(continuation);
        this.this$0 = resultHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption of this frame rather than a
        // fresh start.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handle(null, this);
    }
}
