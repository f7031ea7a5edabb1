package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.network.backend.SerializedBackendRequest;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import app.util.CommonUtilsKt;

/**
 * Backend request whose response is the account's track for its web page (ExperimentsRequestCompanion)
 * when built with an ExperimentsRequestFactory (the component's authorizeByXTokenRequest), and the
 * experiments answer in its second form. Building the
 * HTTP request is left to the injected factory.
 */
public final class ExperimentsRequest extends SerializedBackendRequest {

    public final RequestFactoryBase requestFactory;

    public ExperimentsRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, ExperimentsRequestFactory requestFactory) {
        // Java requires the super call first, so the null checks below run only after the
        // superclass has already received these arguments.
        super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, ExperimentsRequestCompanion.Companion.serializer());
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(okHttpRequestUseCase, "okHttpRequestUseCase");
        CommonUtilsKt.checkParameterNotNull(backendReporter, "backendReporter");
        CommonUtilsKt.checkParameterNotNull(requestFactory, "requestFactory");
        this.requestFactory = requestFactory;
    }

    /**
     * The experiments request as the component's config part builds it: its answer is read by the
     * given transformer (which passes on the server time), its HTTP request built by ServerTimeSource.
     */
    public ExperimentsRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, ServerTimeTransformer responseTransformer, ServerTimeSource requestFactory) {
        super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, responseTransformer);
        CommonUtilsKt.checkParameterNotNull(responseTransformer, "responseTransformer");
        CommonUtilsKt.checkParameterNotNull(requestFactory, "requestFactory");
        this.requestFactory = requestFactory;
    }

    @Override
    public final RequestFactoryBase getRequestFactory() {
        return this.requestFactory;
    }
}
