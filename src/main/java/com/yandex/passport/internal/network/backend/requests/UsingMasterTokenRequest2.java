/*
 * Backend request for user info that hands execution to a shared BackendRequestUseCase instead of
 * running the call directly. Each call wraps the params, together with a SwitchLambda bound to
 * this request and those params, into BackendRequestParams. The use case then runs it with the
 * caller's continuation. The response parser and result transformer go to the superclass, and
 * getRequestFactory returns the request factory.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.BackendRequests;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import com.yandex.passport.internal.usecase.BackendRequestParams;
import com.yandex.passport.internal.usecase.BackendRequestUseCase;
import kotlin.coroutines.Continuation;
import app.dispatch2.SwitchLambda;
import app.util.CommonUtilsKt;

public final class UsingMasterTokenRequest2 extends BackendRequests {

    public final UserInfoBackendRequestFactory requestFactory;
    public final BackendRequestUseCase usingMasterTokenUseCase;

    public UsingMasterTokenRequest2(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, BackendResponseParser responseTransformer, com.yandex.passport.internal.network.backend.ResultTransformer resultTransformer, UserInfoBackendRequestFactory requestFactory, BackendRequestUseCase usingMasterTokenRequestUseCase) {
        // Java requires the super call first, so the superclass receives the arguments before the
        // null checks that follow run.
        super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, responseTransformer, resultTransformer);
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(okHttpRequestUseCase, "okHttpRequestUseCase");
        CommonUtilsKt.checkParameterNotNull(backendReporter, "backendReporter");
        CommonUtilsKt.checkParameterNotNull(responseTransformer, "responseTransformer");
        CommonUtilsKt.checkParameterNotNull(resultTransformer, "resultTransformer");
        CommonUtilsKt.checkParameterNotNull(requestFactory, "requestFactory");
        CommonUtilsKt.checkParameterNotNull(usingMasterTokenRequestUseCase, "usingMasterTokenRequestUseCase");
        this.requestFactory = requestFactory;
        this.usingMasterTokenUseCase = usingMasterTokenRequestUseCase;
    }

    @Override // com.yandex.passport.internal.network.backend.BackendRequests
    public final Object execute(Object params, Continuation continuation) {
        // params must be a UserInfoParams, and any other type fails here with ClassCastException.
        UserInfoParams usingMasterTokenParams = (UserInfoParams) params;
        // lambda case 4 performs the request for these params
        BackendRequestParams backendRequestParams = new BackendRequestParams(usingMasterTokenParams, new SwitchLambda(this, 4, usingMasterTokenParams));
        // Returns whatever the use case returns, which for a suspending call can be the coroutine
        // suspension marker instead of a finished result.
        return this.usingMasterTokenUseCase.execute(backendRequestParams, continuation);
    }

    @Override
    public final RequestFactoryBase getRequestFactory() {
        return this.requestFactory;
    }

    /**
     * Builds the same BackendRequestParams as execute and runs them the same way, so both entry
     * points behave identically.
     */
    public final Object executeRequestAsync(Object params, Continuation continuation) {
        UserInfoParams usingMasterTokenParams = (UserInfoParams) params;
        BackendRequestParams backendRequestParams = new BackendRequestParams(usingMasterTokenParams, new SwitchLambda(this, 4, usingMasterTokenParams));
        return this.usingMasterTokenUseCase.execute(backendRequestParams, continuation);
    }
}
