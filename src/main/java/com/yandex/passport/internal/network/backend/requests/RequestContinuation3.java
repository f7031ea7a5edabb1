package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.JsonRequestBuilder;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Holds the suspension state of RequestRunner.create, so the request builder and resume
 * point survive between suspensions.
 */
public final class RequestContinuation3 extends ContinuationImpl {
    public JsonRequestBuilder result;
    public final RequestRunner this$0;

    public Object pendingResult;
    public int label;

    public RequestContinuation3(RequestRunner requestRunner, Continuation continuation) {
        super(continuation);
        this.this$0 = requestRunner;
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
