package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

/** Starts a link (QR code) sign-in in an environment. */
data class LinkAuthRequest(val environment: Environment)

/** The started link sign-in: its track, the secret the link carries, and when it runs out. */
@Serializable
data class LinkAuthResponse(
    val status: String,
    @SerialName("track_id") val trackId: String? = null,
    val secret: String? = null,
    @SerialName("secret_hash") val secretHash: String? = null,
    val token: String? = null,
    @SerialName("expires_at") val expiresAt: Long = 0,
    val code: String? = null,
)

/** The request factory of the link sign-in start (ValidatePhonishRequest sends it). */
class MetricaEventReporter(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<LinkAuthRequest, LinkAuthResponse> {
    override suspend fun create(params: LinkAuthRequest): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/auth/link/start/")
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
