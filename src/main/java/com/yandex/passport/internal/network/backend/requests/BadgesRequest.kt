/*
 * Fetches an environment's badge config and declares the shape of its JSON. BadgesRequest runs the
 * shared BackendRequests pipeline with ResultResponseParser reading the answer and
 * PerformerErrorMapper mapping the result, while BadgesRequestFactory builds the call: the
 * environment's backend URL, the badges config path and the common app and device params.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.response.BadgesSyncResponse
import com.yandex.passport.internal.report.reporters.ResultReporter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

/** The badge config: which badges each app shows, and each badge's texts and links. */
@Serializable
class BadgesListResponse(
    val apps: List<App> = emptyList(),
    val badges: List<Badge> = emptyList(),
) {
    /**
     * platform and package_name have no defaults, so an app entry missing either fails decoding; a
     * missing badge_ids gives an empty list.
     */
    @Serializable
    class App(
        val platform: String,
        @SerialName("package_name") val packageName: String,
        @SerialName("badge_ids") val badgeIds: List<String> = emptyList(),
    )

    /**
     * Only id is required; a badge without description or texts decodes with empty maps.
     */
    @Serializable
    class Badge(
        val id: String,
        val description: HashMap<String, String> = HashMap(),
        val texts: Map<String, Text> = emptyMap(),
    )

    /**
     * Both title and url are required in every text entry.
     */
    @Serializable
    class Text(val title: String, val url: String)
}

/**
 * Fetches the badge config of an environment; ResultResponseParser reads it and keeps its text as
 * it came (BadgesSyncResponse.data), which BadgesLoader reads again later.
 */
class BadgesRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    private val requestFactory: BadgesRequestFactory,
) : BackendRequests<EnvironmentParams, BadgesSyncResponse>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    ResultResponseParser(),
    PerformerErrorMapper(),
) {
    override fun getRequestFactory() = requestFactory
}

/**
 * Builds the badge config call from the environment alone; it carries no account token.
 */
class BadgesRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<EnvironmentParams, BadgesSyncResponse> {
    override suspend fun create(params: EnvironmentParams): Request {
        // The request is built with BaseRequestBuilder and carries no form fields.
        val builder = BaseRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/badges/config/")
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
