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

/**
 * Whether two accounts may be linked: the master tokens of both, the client id hash and
 * environment of the first, and when the first was last authorized.
 */
data class LinkageRequest(
    val id1: String,
    val id2: String,
    val idHash1: String,
    val environment: Environment,
    val authTimeMs: Long,
)

/** The backend's answer: the linkage state of the two accounts ("allowed", "denied" ...). */
@Serializable
data class LinkageResult(
    val status: String,
    @SerialName("linkage") val linkage: String? = null,
) {
    /** The linkage state; an answer without one means the accounts are not linked. */
    fun unwrap(): String = linkage ?: "none"
}

class CheckLinkageRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    private val requestFactory: CheckLinkageRequestFactory,
) : SerializedBackendRequest<LinkageRequest, LinkageResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    LinkageResult.serializer(),
) {
    override fun getRequestFactory() = requestFactory
}

class CheckLinkageRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<LinkageRequest, LinkageResult> {
    override suspend fun create(params: LinkageRequest): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/account/linkage/check/")
        builder.addHeader("Ya-Consumer-Authorization", "OAuth " + params.id1)
        builder.addField("second_token", params.id2)
        builder.addField("client_id_hash", params.idHash1)
        builder.addField("auth_time", params.authTimeMs.toString())
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
