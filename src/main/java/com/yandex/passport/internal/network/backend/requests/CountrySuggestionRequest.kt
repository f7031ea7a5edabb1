/*
 * Fetches the list of countries the backend suggests for a track. CountrySuggestionRequestFactory
 * turns the environment and track id into a POST request. CountrySuggestionRequest gives that
 * factory to SerializedBackendRequest, which runs the call on the injected dispatchers, reports
 * the outcome through the ResultReporter and reads the body with CountrySuggestionResult's
 * serializer.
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
import kotlinx.serialization.Serializable
import okhttp3.Request

/**
 * The environment picks the backend host, and the track id is the only field the request sends.
 */
data class CountrySuggestionRequestParams(val environment: Environment, val trackId: String)

/** The countries the backend suggests for a track's phone number, most likely first. */
@Serializable
data class CountrySuggestionResult(val status: String, val countries: List<String> = emptyList())

class CountrySuggestionRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    private val requestFactory: CountrySuggestionRequestFactory,
) : SerializedBackendRequest<CountrySuggestionRequestParams, CountrySuggestionResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    CountrySuggestionResult.serializer(),
) {
    override fun getRequestFactory() = requestFactory
}

class CountrySuggestionRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<CountrySuggestionRequestParams, CountrySuggestionResult> {
    override suspend fun create(params: CountrySuggestionRequestParams): Request {
        // The base URL depends on the environment alone; the null second argument passes no
        // location id, unlike the token request that passes params.locationId.
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/suggest/country/")
        builder.addField("track_id", params.trackId)
        // resolveBaseUrl runs after the path and field are set and before build, so whatever it
        // changes on the builder ends up in the built request.
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
