/*
 * Sends a backend request built from an environment and a uid by extending
 * SerializedBackendRequest, to which it passes the dispatchers, reporter, network call use case
 * and the StatusResult serializer.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.SerializedBackendRequest
import com.yandex.passport.internal.network.backend.StatusResult
import com.yandex.passport.internal.report.reporters.ResultReporter

class FactoryBackendRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    private val requestFactory: RequestFactory,
) : SerializedBackendRequest<RequestParams, StatusResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    StatusResult.Companion.serializer()
) {
    /**
     * The base class obtains its request factory through this override, which returns the injected
     * RequestFactory unchanged.
     */
    override fun getRequestFactory(): RequestFactoryBase<RequestParams, StatusResult> = requestFactory

    /**
     * Environment and uid are the only parameters; both are wrapped in RequestParams for
     * request.
     */
    suspend fun sendRequest(environment: Environment, uid: Uid): kotlin.Result<StatusResult> {
        // request is inherited from SerializedBackendRequest, and its kotlin.Result is returned
        // unchanged, with no further handling here.
        return request(
            RequestParams(environment, uid)
        )
    }
}
