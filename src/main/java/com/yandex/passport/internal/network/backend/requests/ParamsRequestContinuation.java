/*
 * Keeps the suspension state of UserInfoBackendRequest.execute so the call can resume where it
 * stopped.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParamsRequestContinuation extends ContinuationImpl {
    public UserInfoBackendRequest stepParams;
    public final UserInfoBackendRequest this$0;

    public Object pendingResult;
    public int label;

    public ParamsRequestContinuation(UserInfoBackendRequest userInfoBackendRequest, Continuation continuation) {
        super(continuation);
        this.this$0 = userInfoBackendRequest;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.pendingResult = obj;
        // Setting the top bit of label marks a resume, so execute reuses this object instead of
        // starting anew; execute gets null as its first argument and reads its state from here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
