/*
 * Holds BaseHolder.requestSuspend's state across a suspension. On resume, invokeSuspend saves the
 * value, sets the label's sign bit and calls requestSuspend again on the same holder with null and
 * itself. It then wraps a finished value in a Result, passing COROUTINE_SUSPENDED through
 * unchanged.
 */
package com.yandex.passport.internal.methods.requester;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.holder.BaseHolder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Result;

public final class RequestContinuation extends ContinuationImpl {
    public RequestDispatcher dispatcher;

    public int label;

    /**
     * The holder whose requestSuspend is re-entered on each resume.
     */
    public final BaseHolder outer;
    public Object result;

    public RequestContinuation(BaseHolder baseHolder, Continuation continuation) {
        super(continuation);
        this.outer = baseHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objRequestSuspend = this.outer.requestSuspend(null, this);
        return objRequestSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? objRequestSuspend : new Result(objRequestSuspend);
    }
}
