/*
 * Holds the suspended state of DeviceAuthorizationHelper.authorize. On resumption it stores the
 * incoming value and calls authorize again, with itself as the continuation.
 */
package com.yandex.passport.internal.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final DeviceAuthorizationHelper owner;

    public ResultContinuation(DeviceAuthorizationHelper helper, Continuation continuation) {
        super(continuation);
        this.owner = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the sign bit is set; the lower bits of label still hold the step to resume from.
        this.label |= Integer.MIN_VALUE;
        Object res = this.owner.authorize(
                null, null, false, this
        );
        // COROUTINE_SUSPENDED is passed through unchanged so the caller suspends too; any other
        // value is wrapped in Result.
        return res == CoroutineSingletons.COROUTINE_SUSPENDED
                ? res
                : new Result(res);
    }
}
