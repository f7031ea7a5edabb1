package com.yandex.passport.internal.network.requester

import com.yandex.passport.common.network.PostRequestBuilder

/**
 * Starts a sign-in by login: the master client's credentials always go, the calling client's only
 * when it has some; the answer gives the track and the ways the account can sign in.
 */
internal class AuthorizationStartRequest(
    private val identifier: String,
    private val masterClientId: String,
    private val masterClientSecret: String,
    private val clientId: String?,
    private val clientSecret: String?,
    private val language: String,
    private val deviceName: String?,
    private val extraParams: Map<String, String>,
    private val forceRegister: Boolean,
    private val isPhoneNumber: Boolean,
) : Function1<PostRequestBuilder, Unit> {
    override fun invoke(builder: PostRequestBuilder) {
        builder.apply {
            addPathSegment("/1/bundle/mobile/start/")
            addHeaders(extraParams)
            addField("login", identifier)
            addField("x_token_client_id", masterClientId)
            addField("x_token_client_secret", masterClientSecret)
            addField("client_id", clientId)
            addField("client_secret", clientSecret)
            addField("display_language", language)
            addField("device_name", deviceName)
            addField("force_register", forceRegister.toString())
            addField("is_phone_number", isPhoneNumber.toString())
        }
    }
}
