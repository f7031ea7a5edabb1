package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.BaseRequestBuilder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspension state of TrackGetBackendRequest.buildAndExecuteTrackGet, keeping the
 * request builder between suspensions.
 */
public final class ResultRequestContinuation extends ContinuationImpl {
    public BaseRequestBuilder result;
    public final TrackGetBackendRequest this$0;

    public Object pendingResult;
    public int label;

    public ResultRequestContinuation(TrackGetBackendRequest trackGetBackendRequest, Continuation continuation) {
        super(continuation);
        this.this$0 = trackGetBackendRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Sets the top bit of label to mark a resume, so create reuses this
        // object instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.create(null, this);
    }
}
