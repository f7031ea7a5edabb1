/*
 * Wires the authorization-code backend call. The base BackendRequests gets the dispatchers,
 * reporter and network use case. It also gets a SerializedResponseTransformer that decodes success
 * bodies as AuthorizationCodeResponse and errors as ErrorResponse, and the
 * AuthorizationCodeResultTransformer that maps that outcome to an AuthorizationCodeResult.
 * Building the outgoing request is left to the AuthorizationCodeRequestFactory returned by
 * getRequestFactory.
 */
package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.BackendRequests;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.network.backend.SerializedResponseTransformer;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import app.util.CommonUtilsKt;

public class MappedRequest extends BackendRequests {
    public final AuthorizationCodeRequestFactory requestFactory;

    public MappedRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpUseCase, ResultReporter backendReporter, AuthorizationCodeResultTransformer resultTransformer, AuthorizationCodeRequestFactory requestFactory) {
        // Java needs super first, so the base constructor receives the arguments before they are
        // null-checked. The base takes the reporter before the use case.
        super(coroutineDispatchers, backendReporter, okHttpUseCase, new SerializedResponseTransformer(AuthorizationCodeResponse.Companion.serializer(), ErrorResponse.Companion.serializer()), resultTransformer);
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(okHttpUseCase, "okHttpUseCase");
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
