/*
 * Backend request for the forward-by-track master token. It builds its response transformer in
 * place, decoding success bodies as MasterTokenForwardResult and errors as ErrorResponse. It hands
 * the supplied ForwardTokenResultTransformer to the base class as the result transformer. The base
 * class drives the call and asks getRequestFactory for the ForwardByTrackRequestFactory that
 * builds the outgoing request.
 */
package com.yandex.passport.internal.network.backend.requests.token;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.network.backend.requests.ErrorResponse;
import com.yandex.passport.internal.network.backend.BackendRequests;
import com.yandex.passport.internal.network.backend.RequestFactoryBase;
import com.yandex.passport.internal.network.backend.SerializedResponseTransformer;
import com.yandex.passport.internal.report.reporters.ResultReporter;
import kotlinx.serialization.KSerializer;
import app.util.CommonUtilsKt;

public final class GetMasterTokenForwardByTrackRequest extends BackendRequests {

    public final ForwardByTrackRequestFactory requestFactory;

    public GetMasterTokenForwardByTrackRequest(
            CoroutineDispatchers coroutineDispatchers,
            NetworkCallUseCase okHttpRequestUseCase,
            ResultReporter backendReporter,
            ForwardTokenResultTransformer resultTransformer,
            ForwardByTrackRequestFactory requestFactory
    ) {
        // Java requires the super call first, so the arguments reach the base class before the
        // null checks below run. A null argument is therefore reported only after the base
        // constructor has already received it.
        super(
                coroutineDispatchers,
                backendReporter,
                okHttpRequestUseCase,
                new SerializedResponseTransformer(
                        MasterTokenForwardResult.Companion.serializer(),
                        ErrorResponse.Companion.serializer()
                ),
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
                resultTransformer,
                "resultTransformer"
        );
        CommonUtilsKt.checkParameterNotNull(
                requestFactory,
                "requestFactory"
        );
        KSerializer responseSerializer = MasterTokenForwardResult.Companion.serializer();
        CommonUtilsKt.checkParameterNotNull(
                responseSerializer,
                "responseSerializer"
        );
        // Stored only after every check passes; getRequestFactory returns this field to the base
        // class.
        this.requestFactory = requestFactory;
    }

    @Override
    public final RequestFactoryBase getRequestFactory() {
        return this.requestFactory;
    }

}
