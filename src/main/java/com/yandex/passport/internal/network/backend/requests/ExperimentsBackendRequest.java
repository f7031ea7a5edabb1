/*
 * Builds a concrete backend request by handing its collaborators to BackendRequests:
 * ExperimentsResponseParser is the response transformer and AccountResultTransformer is the result
 * transformer. The stored ExperimentsRequestFactory is what getRequestFactory returns.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.util.CommonUtilsKt;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.BackendRequests;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.report.reporters.ResultReporter;

public final class ExperimentsBackendRequest extends BackendRequests {
    public final ExperimentsRequestFactory requestFactory;

    public ExperimentsBackendRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, ExperimentsResponseParser responseTransformer, AccountResultTransformer resultTransformer, ExperimentsRequestFactory requestFactory) {
        // The arguments reach the base constructor before the null checks below, because super
        // must run first.
        super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, responseTransformer, resultTransformer);
        CommonUtilsKt.checkParameterNotNull((Object) coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull((Object) okHttpRequestUseCase, "okHttpRequestUseCase");
        CommonUtilsKt.checkParameterNotNull((Object) backendReporter, "backendReporter");
        CommonUtilsKt.checkParameterNotNull((Object) responseTransformer, "responseTransformer");
        CommonUtilsKt.checkParameterNotNull((Object) resultTransformer, "resultTransformer");
        CommonUtilsKt.checkParameterNotNull((Object) requestFactory, "requestFactory");
        // This is assigned after super returns, so requestFactory would still be null if
        // getRequestFactory were called during the base constructor.
        this.requestFactory = requestFactory;
    }

    @Override
    public final RequestFactoryBase getRequestFactory() {
        return this.requestFactory;
    }
}
