/*
 * Resume point for a suspended EntityRecorder.recordMethodEntity call: m keeps the delivered value
 * in result, flags label and calls recordMethodEntity again with this continuation.
 */
package com.yandex.passport.internal.report.diary;

public final class RecordMethodEntityContinuation extends J9.c_2 {
    public EntityRecorder savedRecorder;
    public Object result;
    public int label;
    public final EntityRecorder entityRecorder;

    public RecordMethodEntityContinuation(EntityRecorder entityRecorder, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.entityRecorder = entityRecorder;
    }

    @Override
    public final Object m(Object obj) {
        Object obj2;
        this.result = obj;
        // sign bit marks the continuation as being resumed
        this.label |= Integer.MIN_VALUE;
        obj2 = this.entityRecorder.recordMethodEntity(null, this);
        // The suspended marker is returned as is so the caller still sees the suspension; any
        // other result is wrapped in a new D9.k_2.
        return obj2 == kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED ? obj2 : new D9.k_2(obj2);
    }
}
