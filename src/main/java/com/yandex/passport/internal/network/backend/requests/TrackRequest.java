/*
 * Builds a serialized backend request from dispatchers, a reporter, a network call use case and a
 * TrackRequestRunner, and exposes the runner as the request factory. A second constructor runs the
 * first and then also stores a BackendRequestUseCase.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.network.backend.SerializedBackendRequest;
import com.yandex.passport.internal.network.backend.StatusResult;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import com.yandex.passport.internal.usecase.BackendRequestUseCase;
import app.util.CommonUtilsKt;

/**
 * Backend request whose response decodes as StatusResult. The endpoint and parameters come from
 * TrackRequestRunner.
 */
public final class TrackRequest extends SerializedBackendRequest {

    /**
     * Exposed through getRequestFactory as the RequestFactoryBase for this request.
     */
    public final TrackRequestRunner requestFactory;

    @Override
    public final RequestFactoryBase getRequestFactory() {
        return requestFactory;
    }

    /**
     * With this constructor, backendRequestUseCase stays null.
     */
    public TrackRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, TrackRequestRunner requestFactory) {
        // The superclass gets the StatusResult serializer and the shared collaborators; Java
        // forces this call to come before the null checks.
        super(
                coroutineDispatchers,
                backendReporter,
                okHttpRequestUseCase,
                StatusResult.Companion.serializer()
        );
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers,"coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(okHttpRequestUseCase,"okHttpRequestUseCase");
        CommonUtilsKt.checkParameterNotNull(backendReporter,"backendReporter");
        CommonUtilsKt.checkParameterNotNull(requestFactory,"requestFactory");

        this.requestFactory = requestFactory;
    }

    /**
     * The form DependencyFactory kind 12 builds (for BackendHelper): like AccountInfoFetchRequest
     * it is handed a BackendRequestUseCase too, kept here for the request's callers.
     */
    public BackendRequestUseCase backendRequestUseCase;

    public TrackRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, TrackRequestRunner requestFactory, BackendRequestUseCase backendRequestUseCase) {
        // Delegating first means all null checks run before backendRequestUseCase is stored. That
        // argument itself is not checked and may be null.
        this(coroutineDispatchers, okHttpRequestUseCase, backendReporter, requestFactory);
        this.backendRequestUseCase = backendRequestUseCase;
    }
}
