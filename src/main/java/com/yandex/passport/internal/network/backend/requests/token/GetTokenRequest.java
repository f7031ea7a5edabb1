/*
 * Backend request typed to take MasterTokenForwardParams and produce a MasterToken.
 * TokenResponseTransformer decodes the HTTP body into an AccessTokenResult or a
 * SingleErrorResponse. TokenResultTransformer then maps that to a MasterToken or throws.
 * GetMasterTokenByCodeRequestFactory, returned by getRequestFactory, builds the request that the
 * base class sends.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.BackendRequests;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import app.util.CommonUtilsKt;

public class GetTokenRequest extends BackendRequests<MasterTokenForwardParams, com.yandex.passport.common.account.MasterToken> {

    public final GetMasterTokenByCodeRequestFactory requestFactory;

    public GetTokenRequest(
            CoroutineDispatchers coroutineDispatchers,
            NetworkCallUseCase okHttpRequestUseCase,
            ResultReporter backendReporter,
            TokenResponseTransformer responseTransformer,
            TokenResultTransformer resultTransformer,
            GetMasterTokenByCodeRequestFactory requestFactory
    ) {
        // Both transformers are passed to the base class before the null checks below run, because
        // Java requires the super call first.
        super(
                coroutineDispatchers,
                backendReporter,
                okHttpRequestUseCase,
                responseTransformer,
                resultTransformer
        );
        CommonUtilsKt.checkParameterNotNull(
                coroutineDispatchers,
                "coroutineDispatchers"
        );
        CommonUtilsKt.checkParameterNotNull(
                okHttpRequestUseCase,
                "okHttpRequestUseCase"
        );
        CommonUtilsKt.checkParameterNotNull(
                backendReporter,
                "backendReporter"
        );
        CommonUtilsKt.checkParameterNotNull(
                responseTransformer,
                "responseTransformer"
        );
        CommonUtilsKt.checkParameterNotNull(
                resultTransformer,
                "resultTransformer"
        );
        CommonUtilsKt.checkParameterNotNull(
                requestFactory,
                "requestFactory"
        );
        this.requestFactory = requestFactory;
    }

    /**
     * Declared final, so subclasses of this non-final class cannot swap the factory the base class
     * uses.
     */
    @Override
    public final RequestFactoryBase getRequestFactory() {
        return this.requestFactory;
    }

}
