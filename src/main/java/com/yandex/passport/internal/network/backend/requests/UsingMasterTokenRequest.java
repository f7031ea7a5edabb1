/*
 * Wires a user-info backend request into the shared request pipeline but routes every execution
 * through a separate use case. Construction gives the base class a transformer and an error
 * mapper, then keeps the factory and the use case. execute and invoke both wrap the incoming
 * parameters in a BackendRequestParams with a SwitchLambda built from this request and the same
 * parameters. They then delegate to the use case and return its result.
 */
package com.yandex.passport.internal.network.backend.requests;

import app.dispatch2.SwitchLambda;
import app.util.CommonUtilsKt;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper;
import com.yandex.passport.internal.network.backend.BackendRequests;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.network.backend.SerializedResponseTransformer;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import com.yandex.passport.internal.usecase.BackendRequestParams;
import com.yandex.passport.internal.usecase.BackendRequestUseCase;
import kotlinx.serialization.KSerializer;

/**
 * Backend request run through usingMasterTokenRequestUseCase instead of being sent directly.
 * Success bodies are decoded as UserInfoResult, error bodies as ErrorResponse, and errors are
 * mapped by PerformerErrorMapper.
 */
public class UsingMasterTokenRequest extends BackendRequests {

    public final UserInfoBackendRequestFactory requestFactory;
    /**
     * Receives every call from execute and invoke, together with the SwitchLambda that refers back
     * to this request.
     */
    public final BackendRequestUseCase usingMasterTokenRequestUseCase;

    public UsingMasterTokenRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpRequestUseCase, ResultReporter backendReporter, UserInfoBackendRequestFactory requestFactory, BackendRequestUseCase usingMasterTokenRequestUseCase) {
        // super must come first, so the null checks below run only after the base class has been
        // built with these arguments.
        super(coroutineDispatchers, backendReporter, okHttpRequestUseCase, new SerializedResponseTransformer(UserInfoResult.Companion.serializer(), ErrorResponse.Companion.serializer()), new PerformerErrorMapper());
        CommonUtilsKt.checkParameterNotNull(coroutineDispatchers, "coroutineDispatchers");
        CommonUtilsKt.checkParameterNotNull(okHttpRequestUseCase, "okHttpRequestUseCase");
        CommonUtilsKt.checkParameterNotNull(backendReporter, "backendReporter");
        CommonUtilsKt.checkParameterNotNull(requestFactory, "requestFactory");
        CommonUtilsKt.checkParameterNotNull(usingMasterTokenRequestUseCase, "usingMasterTokenRequestUseCase");
        KSerializer serializer = UserInfoResult.Companion.serializer();
        CommonUtilsKt.checkParameterNotNull(serializer, "responseSerializer");
        this.requestFactory = requestFactory;
        this.usingMasterTokenRequestUseCase = usingMasterTokenRequestUseCase;
    }

    @Override
    public Object execute(Object obj, kotlin.coroutines.Continuation continuation) {
        // The argument is cast to UserInfoParams, so any other type fails here with
        // ClassCastException.
        UserInfoParams requestData = (UserInfoParams) obj;
        // requestData is given twice: once as the params' data and once inside the SwitchLambda,
        // along with this request and the value 3.
        BackendRequestParams params = new BackendRequestParams(requestData, new SwitchLambda(this, 3, requestData));
        return this.usingMasterTokenRequestUseCase.execute(params, continuation);
    }

    @Override
    public RequestFactoryBase getRequestFactory() {
        return this.requestFactory;
    }

    /**
     * Follows the same steps as execute, so the two entry points behave alike.
     */
    public Object invoke(Object obj, kotlin.coroutines.Continuation continuation) {
        UserInfoParams requestData = (UserInfoParams) obj;
        BackendRequestParams params = new BackendRequestParams(requestData, new SwitchLambda(this, 3, requestData));
        return this.usingMasterTokenRequestUseCase.execute(params, continuation);
    }
}
