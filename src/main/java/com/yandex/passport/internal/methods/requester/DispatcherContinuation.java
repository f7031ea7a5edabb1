/*
 * Holds RequestDispatcher.dispatch's state across a suspension. On resume, invokeSuspend saves the
 * value, sets the label's sign bit and calls dispatch again with null and itself. It then wraps a
 * finished value in a Result.
 */
package com.yandex.passport.internal.methods.requester;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Result;

public final class DispatcherContinuation extends ContinuationImpl {

    public int label;

    public final RequestDispatcher outer;
    public Object result;

    public DispatcherContinuation(RequestDispatcher requestDispatcher, Continuation continuation) {
        super(continuation);
        this.outer = requestDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objDispatch = this.outer.dispatch(null, this);
        // Only a finished value is wrapped; the suspension marker goes back as is so the caller
        // suspends.
        return objDispatch == CoroutineSingletons.COROUTINE_SUSPENDED ? objDispatch : new Result(objDispatch);
    }
}
