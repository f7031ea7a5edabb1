/*
 * Suspension state for MasterTokenRequestUseCase.resume. When resumed, it stores the value it
 * received and calls resume again with itself.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.network.PostRequestBuilder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class MasterTokenRequestContinuation extends ContinuationImpl {

    public Object value;
    public int flags;
    public PostRequestBuilder result;
    public final MasterTokenRequestUseCase useCase;

    public MasterTokenRequestContinuation(MasterTokenRequestUseCase masterTokenRequestUseCase, Continuation continuation) {
        super(continuation);
        this.useCase = masterTokenRequestUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.value = obj;
        // Setting the sign bit of flags tells resume that it is being re-entered through this
        // continuation rather than called fresh.
        this.flags |= Integer.MIN_VALUE;
        return this.useCase.resume(null, this);
    }
}
