/*
 * Holds the suspended state of RequestExecutor.execute. On resume it stores the result, sets the
 * sign bit of label and re-enters execute, returning the outcome without wrapping it.
 */
package com.yandex.passport.common.network;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RequestExecutionContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final RequestExecutor this$0;

    public RequestExecutionContinuation(RequestExecutor requestExecutor, Continuation continuation) {
        super(continuation);
        this.this$0 = requestExecutor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
