package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import okhttp3.Request

/**
 * Builds the request that sends this account's sign-in to a track another device waits on (the
 * track named by the process tag), authorized by the account's master token.
 */
class TrackRequestRunner(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<SendAuthToTrackParams, StatusResult> {
    override suspend fun create(params: SendAuthToTrackParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, params.locationId).urlString)
        builder.addPathSegment("/1/bundle/auth/track/send/")
        builder.addHeader("Ya-Consumer-Authorization", "OAuth " + params.masterToken.value)
        builder.addField("track_id", params.processTag)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
