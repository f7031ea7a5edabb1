package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.network.backend.ResponseTransformer
import com.yandex.passport.internal.report.ReportEvents
import com.yandex.passport.internal.report.reporters.ResultReporter

internal open class ReportingBackendRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    private val backendReporter: ResultReporter,
    responseTransformer: ResponseTransformer,
    resultTransformer: ExperimentsAnalyticsHandler,
    private val requestFactory: RequestFactory3,
) : BackendRequests<DeviceParams, Any?>(coroutineDispatchers, backendReporter, okHttpRequestUseCase, responseTransformer, resultTransformer) {

    /**
     * Reporting runs only once request returns; if it throws, no REQUEST_RESULT event
     * is sent. `also` returns that same value, so callers get exactly what was reported.
     */
    override suspend fun execute(params: DeviceParams) = request(params).also {
        backendReporter.reportEventResult(it, ReportEvents.REQUEST_RESULT)
    }

    /**
     * Returns the factory passed to the constructor, unchanged.
     */
    override fun getRequestFactory(): RequestFactory3 = requestFactory
}
