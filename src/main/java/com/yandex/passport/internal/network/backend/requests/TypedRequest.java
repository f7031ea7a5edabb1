/*
 * Wires a backend call whose success bodies decode as BackendRequestObjectResult and error bodies
 * as ErrorResponse through a SerializedResponseTransformer. The given BackendResultTransformer
 * then maps the decoded outcome. The outgoing request comes from the TypedResponseParser stored as
 * requestFactory and returned by getRequestFactory.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.BackendRequests;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.network.backend.SerializedResponseTransformer;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import app.util.CommonUtilsKt;

public final class TypedRequest extends BackendRequests {
    public final TypedResponseParser requestFactory;

    public TypedRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, BackendResultTransformer resultTransformer, TypedResponseParser requestFactory) {
        // The base constructor runs before the null checks below. It takes the reporter ahead of
        // the network use case, an order that differs from this constructor's parameters.
        super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, new SerializedResponseTransformer(BackendRequestObjectResult.Companion.serializer(), ErrorResponse.Companion.serializer()), resultTransformer);
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(okHttpRequestUseCase, "okHttpRequestUseCase");
        CommonUtilsKt.checkParameterNotNull(backendReporter, "backendReporter");
        CommonUtilsKt.checkParameterNotNull(resultTransformer, "resultTransformer");
        CommonUtilsKt.checkParameterNotNull(requestFactory, "requestFactory");
        this.requestFactory = requestFactory;
    }

    @Override
    public RequestFactoryBase getRequestFactory() {
        return requestFactory;
    }
}
