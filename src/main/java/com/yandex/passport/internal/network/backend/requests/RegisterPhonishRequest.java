/*
 * Backend request that sends a RegisterPhonishRequestBody and decodes the reply as
 * RegisterPhonishResponse through SerializedBackendRequest. Building the outgoing request is left
 * to the injected RegisterPhonishRequestFactory.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.network.backend.SerializedBackendRequest;
import com.yandex.passport.internal.report.reporters.ResultReporter;

public final class RegisterPhonishRequest extends SerializedBackendRequest<RegisterPhonishRequestBody, RegisterPhonishResponse> {

    public final RegisterPhonishRequestFactory requestFactory;

    public RegisterPhonishRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, RegisterPhonishRequestFactory requestFactory) {
        // The response serializer is chosen here and given to the superclass. The superclass
        // constructor must run first, so the null checks below come after it.
        super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, RegisterPhonishResponse.Companion.serializer());
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(okHttpRequestUseCase, "okHttpRequestUseCase");
        CommonUtilsKt.checkParameterNotNull(backendReporter, "backendReporter");
        CommonUtilsKt.checkParameterNotNull(requestFactory, "requestFactory");
        this.requestFactory = requestFactory;
    }

    @Override
    public RequestFactoryBase<RegisterPhonishRequestBody, RegisterPhonishResponse> getRequestFactory() {
        // Returns the injected factory, typed as the base factory for the same body and response
        // types.
        return this.requestFactory;
    }
}
