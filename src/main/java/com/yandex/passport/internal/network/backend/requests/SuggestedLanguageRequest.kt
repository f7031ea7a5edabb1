/*
 * Sends the suggest-language call for a track and decodes its answer.
 * SuggestedLanguageRequestFactory builds a POST to the backend of the params' environment with the
 * track id and language as form fields. SuggestedLanguageRequest gives that factory to
 * SerializedBackendRequest together with SuggestedLanguageResultSerializer, which turns the body
 * into a SuggestedLanguageResponse.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.SerializedBackendRequest
import com.yandex.passport.internal.report.reporters.ResultReporter
import kotlinx.serialization.KSerializer
import okhttp3.Request

/** Asks the backend which language to offer on a track; the answer's language may be absent. */
class SuggestedLanguageRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    private val requestFactory: SuggestedLanguageRequestFactory,
) : SerializedBackendRequest<LocalizedTrackParams, SuggestedLanguageResponse>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    SuggestedLanguageResultSerializer.INSTANCE as KSerializer<*>,
) {
    /**
     * Returns the factory given to the constructor, so every call builds its request the same way.
     */
    override fun getRequestFactory() = requestFactory
}

class SuggestedLanguageRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<LocalizedTrackParams, SuggestedLanguageResponse> {
    override suspend fun create(params: LocalizedTrackParams): Request {
        // The location id is null, so only the environment picks the backend URL here, unlike the
        // requests made with a master token.
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/suggest/language/")
        builder.addField("track_id", params.trackId)
        // The device language is the hint the backend's suggestion starts from.
        builder.addField("language", params.language)
        // The builder goes to commonBackendQuery only after both fields are set, right before
        // build.
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
