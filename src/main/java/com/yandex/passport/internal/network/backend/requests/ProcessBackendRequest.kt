/*
 * Runs a device-code backend call: the inherited request builds the HTTP request through the
 * injected SubmitRequestExecutor, sends it and decodes the body into DeviceAuthorizationResult,
 * after which execute reports the outcome.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.internal.network.backend.SerializedBackendRequest
import com.yandex.passport.internal.report.ProcessReportEvent
import com.yandex.passport.internal.report.reporters.ResultReporter

internal class ProcessBackendRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    private val backendReporter: ResultReporter,
    private val requestFactory: SubmitRequestExecutor,
) : SerializedBackendRequest<DeviceCodeParams, DeviceAuthorizationResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    DeviceAuthorizationResult.Companion.serializer()
) {
    override fun getRequestFactory() = requestFactory

    override suspend fun execute(params: DeviceCodeParams) =
        request(params).also {
            // The Result, success or failure, is reported under ProcessReportEvent and then
            // returned unchanged, since also passes its receiver through.
            backendReporter.reportEventResult(it, ProcessReportEvent)
        }
}
