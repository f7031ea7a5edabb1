/*
 * Holds the state of DeviceAuthorizationPerformer.performSuspend across a suspension. On resume,
 * invokeSuspend saves the incoming value, marks the label and calls performSuspend again with
 * itself. It then wraps a finished value in a Result or passes the suspension marker through.
 */
package com.yandex.passport.internal.methods.performer;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import lang.Result;

public final class PerformerContinuation3 extends ContinuationImpl {

    public int label;

    public final DeviceAuthorizationPerformer outer;
    public Object result;

    public PerformerContinuation3(DeviceAuthorizationPerformer deviceAuthorizationPerformer, Continuation continuation) {
        super(continuation);
        this.outer = deviceAuthorizationPerformer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as resumed while keeping the step number in the
        // lower bits.
        this.label |= Integer.MIN_VALUE;
        Object objPerformSuspend = DeviceAuthorizationPerformer.performSuspend(this.outer, null, this);
        // Passing COROUTINE_SUSPENDED through unwrapped lets the caller suspend too.
        return objPerformSuspend == CoroutineSingletons.COROUTINE_SUSPENDED ? objPerformSuspend : new Result(objPerformSuspend);
    }
}
