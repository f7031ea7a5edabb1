/*
 * Suspension state for CommonParamsProvider.createRequest: it keeps the resumed value and the
 * request builder between suspensions, and it re-enters that method on resume.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.network.PostRequestBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TokenRequestContinuation extends ContinuationImpl {

    public Object resultData;
    public PostRequestBuilder result;
    public int continuationState;
    public final CommonParamsProvider owner;

    public TokenRequestContinuation(
            CommonParamsProvider owner,
            Continuation continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultData = value;
        // Setting the sign bit flags this state as resumed, so the re-entered call continues
        // instead of starting a fresh invocation.
        this.continuationState |= Integer.MIN_VALUE;
        return this.owner.createRequest(
                null,
                this
        );
    }
}
