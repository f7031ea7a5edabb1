/*
 * Sends a master-token request and reports its result. execute passes BackendRequestUseCase the
 * args and a callback that performs the inherited request, then casts the use case's answer to a
 * StatusResult Result. Bodies decode as StatusResult or ErrorResponse, and errors are mapped by
 * PerformerErrorMapper.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.network.backend.SerializedResponseTransformer
import com.yandex.passport.internal.report.UsingMasterTokenReportEvent
import com.yandex.passport.internal.report.reporters.ResultReporter
import com.yandex.passport.internal.usecase.BackendRequestParams
import com.yandex.passport.internal.usecase.BackendRequestUseCase
import kotlinx.coroutines.runBlocking

internal class UsingMasterTokenBackendRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    private val backendReporter: ResultReporter,
    private val requestFactory: UsingMasterTokenRequestCreator,
    private val usingMasterTokenRequestUseCase: BackendRequestUseCase,
) : BackendRequests<MasterTokenArgs, StatusResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    SerializedResponseTransformer(StatusResult.Companion.serializer(), ErrorResponse.Companion.serializer()),
    PerformerErrorMapper()
) {

    override fun getRequestFactory() = requestFactory

    @Suppress("UNCHECKED_CAST")
    override suspend fun execute(params: MasterTokenArgs) = (usingMasterTokenRequestUseCase.execute(
        BackendRequestParams(params) { runBlocking { request(params) } }
    ) as kotlin.Result<StatusResult>).also {
        backendReporter.reportEventResult(it, UsingMasterTokenReportEvent)
    }
}
