package com.yandex.passport.internal.network.backend.requests;

import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.common.network.NetworkCallUseCase;
import com.yandex.passport.internal.report.reporters.ResultReporter;

/** The child account code request (MappedRequest) under the name the component builds it by. */
public final class EntityRequest extends MappedRequest {
    public EntityRequest(CoroutineDispatchers coroutineDispatchers, NetworkCallUseCase okHttpUseCase, ResultReporter backendReporter, ResultTransformer resultTransformer, EntityResultParser requestFactory) {
        super(coroutineDispatchers, okHttpUseCase, backendReporter, resultTransformer, requestFactory);
    }
}
