/*
 * Covers phonish registration on a confirmed track. RegisterPhonishRequestFactory posts only the
 * track id to the environment's backend, and the answer is decoded into RegisterPhonishResponse,
 * whose tokens and user info may each be absent.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import okhttp3.Request

/** Registers a phonish account on a track whose phone number was confirmed. */
data class RegisterPhonishRequestBody(val environment: Environment, val trackId: String)

/** The new account's master token ("-" when none was issued), client token and user info. */
@Serializable
class RegisterPhonishResponse(
    val status: String,
    @SerialName("x_token") val masterToken: String? = null,
    @SerialName("access_token") val clientToken: String? = null,
    @SerialName("user_info") val userInfoJson: JsonObject? = null,
) {
    /**
     * Computed on each read, not stored: the JSON is parsed again with the current time, and the
     * result is null when the answer had no user_info.
     */
    val userInfo: UserInfo?
        get() = userInfoJson?.let { UserInfo.fromJson(System.currentTimeMillis(), it.toString(), null) }
}

class RegisterPhonishRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<RegisterPhonishRequestBody, RegisterPhonishResponse> {
    override suspend fun create(params: RegisterPhonishRequestBody): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/phonish/register/")
        // The track id is the only form field; the environment only picks the base URL.
        builder.addField("track_id", params.trackId)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
