package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.ResponseTransformer
import com.yandex.passport.internal.report.reporters.ResultReporter

/**
 * Reads the payload of a track (the process tag) with the account's master token; the answer is
 * read by [responseTransformer] and mapped by [resultTransformer] (TrackPayloadTransformer); the
 * request is TrackGetBackendRequest's.
 */
class GetTrackPayloadRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    responseTransformer: ResponseTransformer,
    resultTransformer: TrackPayloadTransformer,
    private val requestFactory: RequestFactoryBase<SendAuthToTrackParams, TrackPayloadResult>,
) : BackendRequests<SendAuthToTrackParams, TrackPayloadResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    responseTransformer,
    resultTransformer,
) {
    override fun getRequestFactory() = requestFactory
}
