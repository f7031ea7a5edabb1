/*
 * Suspension state for ReportingBackendRequest.execute. On resume it stores the value, sets the
 * sign bit of flags so execute knows it is being re-entered, and calls execute with itself.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class TransformerContinuation extends ContinuationImpl {

    public Object value;
    public int flags;
    public ReportingBackendRequest result;
    public final ReportingBackendRequest useCase;

    public TransformerContinuation(ReportingBackendRequest reportingBackendRequest, Continuation continuation) {
        super(continuation);
        this.useCase = reportingBackendRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        this.flags |= Integer.MIN_VALUE;
        return this.useCase.execute(null, this);
    }
}
