/*
 * Turns a magic link into the track it opens: GetTrackFromMagicRequestFactory builds a POST
 * carrying the link for its environment, and GetTrackFromMagicRequest sends it through
 * SerializedBackendRequest, which is given MagicLinkTrack's serializer to decode the answer.
 * MagicLinkParams carries the input, and MagicLinkTrack carries the decoded status and track id.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.SerializedBackendRequest
import com.yandex.passport.internal.report.reporters.ResultReporter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

/** A magic link of an environment, to read the track it opens. */
data class MagicLinkParams(val environment: Environment, val magicLink: String)

/**
 * Neither field has a default, so an answer lacking status or track_id fails to decode rather than
 * giving nulls.
 */
@Serializable
class MagicLinkTrack(val status: String, @SerialName("track_id") val trackId: String)

/** Reads the track id a magic link opens. */
class GetTrackFromMagicRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    private val requestFactory: GetTrackFromMagicRequestFactory,
) : SerializedBackendRequest<MagicLinkParams, MagicLinkTrack>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    MagicLinkTrack.serializer(),
) {
    override fun getRequestFactory() = requestFactory
}

class GetTrackFromMagicRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<MagicLinkParams, MagicLinkTrack> {
    override suspend fun create(params: MagicLinkParams): Request {
        // The host comes from the params' environment; resolveBaseUrl gets the builder only after
        // the path and the magic_link field are set, just before build.
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/auth/magic_link/track/")
        builder.addField("magic_link", params.magicLink)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
