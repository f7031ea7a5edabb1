/*
 * Builds POST requests for two password-related endpoints by applying fields and headers to a
 * caller's builder. The outer class maps its dual-purpose constructor values onto the external
 * password-auth fields. Fragment targets the magic-link commit path and sends the track id,
 * language and secret as fields.
 */
package com.yandex.passport.internal.network.requester

import com.yandex.passport.common.network.PostRequestBuilder

internal class ExternalPasswordAuthRequest(
    private val clientId: String,
    private val clientSecretOrTrackId: String,
    private val passwordOrLanguage: String,
    private val emailOrSecret: String,
    private val extraParams: Map<String, String>,
) : Function1<PostRequestBuilder, Unit> {

    /**
     * invoke only delegates to this method, so it holds the whole configuration for the outer
     * request.
     */
    private fun buildRequest(builder: PostRequestBuilder) {
        builder.apply {
            addPathSegment("/1/external_auth_by_password")
            addField("client_id", clientId)
            // Each constructor value goes to one fixed field whatever its name, so
            // clientSecretOrTrackId always fills client_secret.
            addField("client_secret", clientSecretOrTrackId)
            addField("password", passwordOrLanguage)
            addField("email", emailOrSecret)
            addHeaders(extraParams)
        }
    }

    override fun invoke(builder: PostRequestBuilder) {
        buildRequest(builder)
    }

    class Fragment(
        private val clientId: String,
        private val extraParams: Map<String, String>,
        private val trackId: String,
        private val language: String,
        private val secret: String,
    ) : Function1<PostRequestBuilder, Unit> {
        override fun invoke(builder: PostRequestBuilder) {
            builder.apply {
                addPathSegment("/1/bundle/auth/password/multi_step/magic_link/commit/")
                addHeader(
                    "Ya-Consumer-Authorization",
                    "OAuth $clientId"
                )
                addHeaders(extraParams)
                addField("track_id", trackId)
                addField("language", language)
                addField("secret", secret)
            }
        }
    }
}
