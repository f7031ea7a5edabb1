/*
 * Covers the password step of a sign-in track from both ends. AuthRequestExecutor turns
 * PasswordParams into a form POST to the environment's backend. The answer is decoded as Payment
 * and comes back to BundleEntityReader with the same PasswordParams. Their client id is attached
 * to the issued client token in the LoginResponse.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.network.OkResult
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.UserInfo
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.ResultTransformer
import com.yandex.passport.internal.network.response.LoginResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import okhttp3.Request

/**
 * The answer to a password sign-in, as UserInfoJsonTransformer(0) regroups it: the status, the
 * master token (x_token), the client token (access_token) and every other field as the user info.
 */
@Serializable
class Payment(
    val status: String,
    @SerialName("x_token") val xToken: String? = null,
    @SerialName("access_token") val accessToken: String? = null,
    val userInfo: JsonObject,
)

/** Reads a password sign-in's answer into a LoginResponse; an error answer is thrown. */
open class BundleEntityReader : ResultTransformer {
    override fun transform(params: Any?, result: com.yandex.passport.common.network.NetworkResult<*, *>): Any? {
        // Any result other than OkResult goes to PerformerErrorMapper, so only a success is
        // unpacked below; params must be the PasswordParams the request was built from, or the
        // cast fails.
        if (result !is OkResult<*>) return PerformerErrorMapper().transform(params, result)
        val payment = result.response as Payment
        val passwordParams = params as PasswordParams
        // Either token may be missing and then stays null in the LoginResponse; the user info is
        // stamped with the current time as its fetch time.
        return LoginResponse(
            payment.xToken?.let(::MasterToken),
            UserInfo.fromJson(System.currentTimeMillis(), payment.userInfo.toString(), null),
            payment.accessToken?.let { ClientToken(it, passwordParams.clientId) },
        )
    }
}

/** Builds the password sign-in request of a track. */
class AuthRequestExecutor(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<PasswordParams, LoginResponse> {
    override suspend fun create(params: PasswordParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/auth/password/submit/")
        builder.addField("track_id", params.trackId)
        builder.addField("password", params.password)
        builder.addField("client_id", params.clientId)
        builder.addField("password_source", params.passwordSource)
        // A null avatar URL or captcha answer adds no field at all, so the backend sees it as
        // absent rather than empty.
        params.avatarUrl?.let { builder.addField("avatar_url", it) }
        params.captchaAnswer?.let { builder.addField("captcha_answer", it) }
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
