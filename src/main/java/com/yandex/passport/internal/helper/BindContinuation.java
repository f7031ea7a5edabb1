/*
 * Holds the suspended state of DeviceAuthorizationHelper.bind so the call can be resumed.
 * invokeSuspend stores the incoming value, marks label and calls bind again, passing this object
 * as the continuation and null for every other argument. It returns either the suspension marker
 * or the value wrapped in Result.
 */
package com.yandex.passport.internal.helper;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import lang.Result;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.yandex.passport.internal.entities.Uid;

public final class BindContinuation extends ContinuationImpl {

    public Uid account;
    public String name;
    public Object result;
    public int label;
    public DeviceAuthorizationHelper owner;
    public final DeviceAuthorizationHelper owner2;

    public BindContinuation(DeviceAuthorizationHelper helper, Continuation continuation) {
        super(continuation);
        this.owner2 = helper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the sign bit, so the lower bits of label keep the step reached before
        // suspending.
        this.label |= Integer.MIN_VALUE;
        Object res = this.owner2.bind(
                null, null, null, null, this
        );
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : new Result(res);
    }
}
