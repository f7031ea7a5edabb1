package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.ResponseTransformer
import com.yandex.passport.internal.report.reporters.ResultReporter
import okhttp3.Request

/**
 * Reads the payload of a track (the process tag) with the account's master token; the answer is
 * read by [responseTransformer] and mapped by [resultTransformer] (TrackPayloadTransformer).
 */
class GetTrackPayloadRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    responseTransformer: ResponseTransformer,
    resultTransformer: TrackPayloadTransformer,
    private val requestFactory: GetTrackPayloadRequestFactory,
) : BackendRequests<SendAuthToTrackParams, TrackPayloadResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    responseTransformer,
    resultTransformer,
) {
    override fun getRequestFactory() = requestFactory
}

class GetTrackPayloadRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<SendAuthToTrackParams, TrackPayloadResult> {
    override suspend fun create(params: SendAuthToTrackParams): Request {
        val builder = BaseRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/track/payload/")
        builder.addHeader("Ya-Consumer-Authorization", "OAuth " + params.masterToken.value)
        builder.addHeaderIfNotNull("track_id", params.processTag)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
