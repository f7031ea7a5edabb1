/*
 * Wires a backend request whose responses are decoded as either ClientOrMasterTokenResponse or
 * ErrorResponse, with requests built by the injected ClientOrMasterTokenRequestFactory. The
 * superclass receives the dispatchers, the reporter, the network call use case, the transformer
 * and the error mapper. This class only supplies the factory, through getRequestFactory.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.BackendRequests;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.network.backend.SerializedResponseTransformer;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import app.util.CommonUtilsKt;

public class ClientOrMasterTokenByMasterTokenRequest extends BackendRequests {

    public final ClientOrMasterTokenRequestFactory requestFactory;

    @Override
    public final RequestFactoryBase getRequestFactory() {
        return requestFactory;
    }

    public ClientOrMasterTokenByMasterTokenRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, ErrorListResultHandler errorResultMapper, ClientOrMasterTokenRequestFactory requestFactory) {
        // Java requires the super call to come first, so these arguments reach the superclass
        // before the null checks below run.
        super(
                coroutineDispatchers,
                backendReporter,
                okHttpRequestUseCase,
                new SerializedResponseTransformer(ClientOrMasterTokenResponse.Companion.serializer(), ErrorResponse.Companion.serializer()),
                errorResultMapper
        );
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(okHttpRequestUseCase, "okHttpRequestUseCase");
        CommonUtilsKt.checkParameterNotNull(backendReporter, "backendReporter");
        // A null error mapper is reported under the name resultTransformer, not under its
        // parameter name.
        CommonUtilsKt.checkParameterNotNull(errorResultMapper, "resultTransformer");
        CommonUtilsKt.checkParameterNotNull(requestFactory, "requestFactory");
        this.requestFactory = requestFactory;
    }
}
