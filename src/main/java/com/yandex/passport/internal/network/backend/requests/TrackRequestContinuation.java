package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.PostRequestBuilder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspension state of TrackRequestRunner.create, keeping the POST builder and
 * resume point across suspensions.
 */
public final class TrackRequestContinuation extends ContinuationImpl {
    public PostRequestBuilder result;
    public final TrackRequestRunner this$0;

    public Object pendingResult;
    public int label;

    public TrackRequestContinuation(TrackRequestRunner trackRequestRunner, Continuation continuation) {
        super(continuation);
        this.this$0 = trackRequestRunner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Sets the top bit of label to mark a resume, so create reuses this object instead
        // of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.create(null, this);
    }
}
