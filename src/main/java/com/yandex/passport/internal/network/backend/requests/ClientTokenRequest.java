/*
 * A final subclass that adds nothing to ClientOrMasterTokenByMasterTokenRequest but fixes the
 * types of its builder and error mapper.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.report.reporters.ResultReporter;

/**
 * The SMS code check (ClientOrMasterTokenByMasterTokenRequest) under the name the component builds
 * it by.
 */
public final class ClientTokenRequest extends ClientOrMasterTokenByMasterTokenRequest {
    /**
     * Only a ClientTokenResultParser can be injected as the builder, and only an
     * ErrorListResultHandler as the error mapper.
     */
    public ClientTokenRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, ErrorListResultHandler errorResultMapper, ClientTokenResultParser requestFactory) {
        super(coroutineDispatchers, okHttpRequestUseCase, backendReporter, errorResultMapper, requestFactory);
    }
}
