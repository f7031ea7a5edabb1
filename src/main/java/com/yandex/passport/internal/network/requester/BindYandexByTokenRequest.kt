/*
 * Fills a POST builder for binding by token. A bearer access token and the caller-supplied extra
 * headers go into the headers, while the token and client id are sent as form fields.
 */
package com.yandex.passport.internal.network.requester

import com.yandex.passport.common.network.PostRequestBuilder

internal class BindYandexByTokenRequest(
    private val extraParams: Map<String, String>,
    private val accessToken: String,
    private val token: String,
    private val clientId: String,
) : Function1<PostRequestBuilder, Unit> {
    override fun invoke(builder: PostRequestBuilder) {
        builder.apply {
            addPathSegment("/1/bind_yandex_by_token")
            addHeader("Authorization", "Bearer $accessToken")
            addHeaders(extraParams)
            addField("token", token)
            addField("client_id", clientId)
        }
    }
}
