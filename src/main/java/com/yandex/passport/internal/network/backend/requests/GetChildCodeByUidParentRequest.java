/*
 * Builds the backend request for getting a child code by a parent uid and hands it to the
 * GetCookieByTokenRequest base class. The constructor passes the base class the dispatchers, the
 * reporter, the network call use case, a response transformer and a new PerformerErrorMapper, then
 * keeps the request factory, which getRequestFactory returns. The transformer decodes a success
 * body with GetChildCodeByUidParentResult's serializer and an error body with ErrorResponse's
 * serializer.
 */
package com.yandex.passport.internal.network.backend.requests;

import kotlin.jvm.internal.Intrinsics;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.network.backend.BackendRequests;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.network.backend.SerializedResponseTransformer;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import kotlinx.serialization.KSerializer;

public final class GetChildCodeByUidParentRequest extends GetCookieByTokenRequest {

    /**
     * Assigned once, only after the superclass constructor has returned, and handed back to the
     * base class through getRequestFactory as a RequestFactoryBase.
     */
    public final DispatchRequestExecutor requestFactory;

    @Override
    public final RequestFactoryBase getRequestFactory() {
        return this.requestFactory;
    }

    public GetChildCodeByUidParentRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, DispatchRequestExecutor requestFactory) {
        // The helper call is evaluated before super runs, so its null checks fail fast on a
        // missing argument before any superclass state exists.
        super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, checkedResponseTransformer(coroutineDispatchers, okHttpRequestUseCase, backendReporter, requestFactory), new PerformerErrorMapper());
        this.requestFactory = requestFactory;
    }

    // Checks the constructor arguments, then builds the transformer for success and error bodies
    private static SerializedResponseTransformer checkedResponseTransformer(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, DispatchRequestExecutor requestFactory) {
        Intrinsics.checkNotNullParameter(coroutineDispatchers, "coroutineDispatchers");
        Intrinsics.checkNotNullParameter(okHttpRequestUseCase, "okHttpRequestUseCase");
        Intrinsics.checkNotNullParameter(backendReporter, "backendReporter");
        Intrinsics.checkNotNullParameter(requestFactory, "requestFactory");
        KSerializer serializer = GetChildCodeByUidParentResult.Companion.serializer();
        // The serializer is checked once more under the name responseSerializer before it reaches
        // the transformer.
        Intrinsics.checkNotNullParameter(serializer, "responseSerializer");
        return new SerializedResponseTransformer(serializer, ErrorResponse.Companion.serializer());
    }
}
