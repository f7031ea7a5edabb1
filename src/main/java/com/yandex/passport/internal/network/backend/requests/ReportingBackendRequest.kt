package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.report.ReportEvents
import com.yandex.passport.internal.report.reporters.ResultReporter

internal class ReportingBackendRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    private val backendReporter: ResultReporter,
    responseTransformer: ResponseTransformer,
    resultTransformer: ExperimentsAnalyticsHandler,
    private val requestFactory: RequestFactory3,
) : BackendRequests(coroutineDispatchers, backendReporter, okHttpRequestUseCase, responseTransformer, resultTransformer) {

    // Both entry points run the request and report its result.
    override suspend fun request(deviceParams: DeviceParams) = execute(deviceParams)

    override suspend fun call(deviceParams: DeviceParams) = execute(deviceParams)

    /**
     * Reporting runs only once requestAndTransform returns; if it throws, no REQUEST_RESULT event
     * is sent. `also` returns that same value, so callers get exactly what was reported.
     */
    suspend fun execute(deviceParams: DeviceParams) = requestAndTransform(deviceParams).also {
        backendReporter.reportEventResult(it, ReportEvents.REQUEST_RESULT)
    }

    /**
     * Returns the factory passed to the constructor, unchanged.
     */
    override fun getRequestFactory(): RequestFactory3 = requestFactory
}
