/*
 * Fills a POST request for the OAuth authorize-submit step: the path, then the master token as the
 * consumer authorization header and the host's extra headers, then the client's form fields with
 * one field per requested scope.
 */
package com.yandex.passport.internal.network.requester

import com.yandex.passport.common.network.PostRequestBuilder

/**
 * Asks which permissions a client wants of the account (and which it holds already): the master
 * token authorizes, each requested scope is one field.
 */
internal class PermissionsRequest(
    private val masterTokenValue: String,
    private val clientId: String,
    private val language: String,
    private val responseType: String,
    private val redirectUri: String?,
    private val state: String?,
    private val callerFingerprint: String?,
    private val scopes: List<String>,
    private val extraParams: Map<String, String>,
) : Function1<PostRequestBuilder, Unit> {
    override fun invoke(builder: PostRequestBuilder) {
        builder.apply {
            addPathSegment("/1/bundle/oauth/authorize/submit/")
            // The token goes in a header, written as OAuth, a space, then the token; it is never
            // added as a form field.
            addHeader("Ya-Consumer-Authorization", "OAuth $masterTokenValue")
            addHeaders(extraParams)
            addField("client_id", clientId)
            addField("language", language)
            addField("response_type", responseType)
            addField("redirect_uri", redirectUri)
            addField("state", state)
            addField("fingerprint", callerFingerprint)
            // An empty scopes list adds no requested_scopes field; a scope listed twice is sent
            // twice, in list order.
            for (scope in scopes) {
                addField("requested_scopes", scope)
            }
        }
    }
}
