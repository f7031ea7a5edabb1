/*
 * Suspension state for GlobalRouterViewModel.createRequest: it keeps the resumed value and the
 * request builder, and it re-enters that method when the coroutine resumes.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.network.PostRequestBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CookieTokenContinuation extends ContinuationImpl {

    public Object resultData;
    public PostRequestBuilder result;
    public int continuationState;
    public final GlobalRouterViewModel owner;

    public CookieTokenContinuation(
            GlobalRouterViewModel owner,
            Continuation continuation
    ) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.resultData = value;
        // Setting the sign bit marks this state as resumed, so the re-entered call continues
        // instead of starting over.
        this.continuationState |= Integer.MIN_VALUE;
        // Passes this continuation back so that the re-entered call can read resultData and the
        // flag set above.
        return this.owner.createRequest(
                null,
                this
        );
    }
}
