/*
 * Wires a backend call whose response is decoded straight into StatusResult3 through its
 * companion's serializer, with the outgoing request built by the DisableAuthByXTokenBackend
 * factory. Unlike the transformer-based requests, SerializedBackendRequest is given only the
 * serializer and no separate result transformer.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.network.backend.SerializedBackendRequest;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import app.util.CommonUtilsKt;

public final class StatusRequest extends SerializedBackendRequest {
    public final DisableAuthByXTokenBackend requestFactory;

    public StatusRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, DisableAuthByXTokenBackend requestFactory) {
        // The super call must come first, so the null checks below run only after the base
        // constructor has the arguments.
        super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, StatusResult3.Companion.serializer());
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(okHttpRequestUseCase, "okHttpRequestUseCase");
        CommonUtilsKt.checkParameterNotNull(backendReporter, "backendReporter");
        CommonUtilsKt.checkParameterNotNull(requestFactory, "requestFactory");
        this.requestFactory = requestFactory;
    }

    @Override
    public RequestFactoryBase getRequestFactory() {
        return requestFactory;
    }
}
