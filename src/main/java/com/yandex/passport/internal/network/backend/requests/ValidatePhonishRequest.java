/*
 * Backend request that sends a LinkAuthRequest and decodes the reply as LinkAuthResponse through
 * SerializedBackendRequest. It is built from dispatchers, a reporter, a network call use case and
 * a request factory.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.network.backend.SerializedBackendRequest;
import com.yandex.passport.internal.report.reporters.ResultReporter;

public final class ValidatePhonishRequest extends SerializedBackendRequest<LinkAuthRequest, LinkAuthResponse> {

    /**
     * Typed as MetricaEventReporter but returned as the request factory, so that type must be a
     * RequestFactoryBase.
     */
    public final MetricaEventReporter requestFactory;

    public ValidatePhonishRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, MetricaEventReporter requestFactory) {
        // The response serializer goes to the superclass constructor, which runs before the null
        // checks below.
        super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, LinkAuthResponse.Companion.serializer());
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(okHttpRequestUseCase, "okHttpRequestUseCase");
        CommonUtilsKt.checkParameterNotNull(backendReporter, "backendReporter");
        CommonUtilsKt.checkParameterNotNull(requestFactory, "requestFactory");
        this.requestFactory = requestFactory;
    }

    @Override
    public RequestFactoryBase getRequestFactory() {
        return this.requestFactory;
    }
}
