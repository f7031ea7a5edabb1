/*
 * Builds the OkHttp request for the track-get endpoint, taking the base URL for the params'
 * environment and location.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import okhttp3.Request

internal class TrackGetBackendRequest(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher
) : RequestFactoryBase<SendAuthToTrackParams, TrackPayloadResult> {

    override suspend fun create(params: SendAuthToTrackParams): Request {
        val baseUrl = requestCreator.getBackendUrl(params.environment, params.locationId).urlString

        val responseCreator = BaseRequestBuilder(baseUrl).apply {
            addPathSegment("/1/track/get")
            // The master token is sent as an OAuth credential in the consumer authorization
            // header.
            addHeader("Ya-Consumer-Authorization", "OAuth " + params.masterToken.value)
            // The header is left off when processTag is null.
            addHeaderIfNotNull("process_tag", params.processTag)
        }

        // This is called on the finished builder before build, so any change it makes reaches the
        // built request.
        commonBackendQuery.resolveBaseUrl(responseCreator)

        return responseCreator.build()
    }
}
