/*
 * Declares an abstract BackendRequests subclass whose only member is a protected constructor; a
 * concrete subclass chooses the request factory, while the dispatchers, reporter, network call use
 * case and both transformers are forwarded.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.BackendRequests;
import com.yandex.passport.internal.network.backend.ResponseTransformer;
import com.yandex.passport.internal.network.backend.ResultTransformer;
import com.yandex.passport.internal.report.reporters.ResultReporter;

/**
 * The request GetCookieByTokenPerformer sends (the component's getCookieByTokenRequest, which
 * ServiceFactory kind 17 builds as GetChildCodeByUidParentRequest).
 */
public abstract class GetCookieByTokenRequest extends BackendRequests {
    /**
     * Arguments reach the superclass in the same order they arrive, with nothing checked or kept
     * here.
     */
    protected GetCookieByTokenRequest(CoroutineDispatchers coroutineDispatchers, ResultReporter backendReporter, NetworkCallUseCase okHttpRequestUseCase, ResponseTransformer responseTransformer, ResultTransformer resultTransformer) {
        super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, responseTransformer, resultTransformer);
    }
}
