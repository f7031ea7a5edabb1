package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.report.reporters.ResultReporter;

/**
 * The token by authorization code (GetTokenRequest) as the component builds it: with the token
 * endpoint's answer and result readers.
 */
public final class GetMasterTokenByCodeRequest extends GetTokenRequest {
    public GetMasterTokenByCodeRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, GetMasterTokenByCodeRequestFactory requestFactory) {
        super(coroutineDispatchers, okHttpRequestUseCase, backendReporter, new TokenResponseTransformer(), new TokenResultTransformer(), requestFactory);
    }
}
