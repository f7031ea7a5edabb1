/*
 * Configures a POST builder for external-token authentication, changing the builder in place. Six
 * credential and context strings become form fields, and the extra map is passed as headers after
 * them.
 */
package com.yandex.passport.internal.network.requester

import com.yandex.passport.common.network.PostRequestBuilder

internal class ExternalTokenAuthRequest(
    private val clientId: String,
    private val clientSecret: String,
    private val token: String,
    private val provider: String,
    private val application: String,
    private val scope: String,
    private val extraParams: Map<String, String>,
) : Function1<PostRequestBuilder, Unit> {
    override fun invoke(builder: PostRequestBuilder) {
        builder.apply {
            addPathSegment("/1/external_auth_by_external_token")
            addField("client_id", clientId)
            addField("client_secret", clientSecret)
            addField("token", token)
            addField("provider", provider)
            addField("application", application)
            addField("scope", scope)
            // extraParams go to addHeaders rather than being sent as form fields, unlike the six
            // values above.
            addHeaders(extraParams)
        }
    }
}
