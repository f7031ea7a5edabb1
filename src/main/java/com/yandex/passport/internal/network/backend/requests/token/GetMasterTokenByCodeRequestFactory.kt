/*
 * Builds the authorization-code grant: a POST to /1/token on the environment's backend carrying
 * the code, an optional verifier, and the master client id and secret as form fields.
 * GetMasterTokenByCodeRequest uses this factory.
 */
package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import okhttp3.Request

/**
 * Builds the request that exchanges an authorization code (and its verifier) for a master token,
 * made by the master client.
 */
class GetMasterTokenByCodeRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<MasterTokenForwardParams, MasterToken> {
    override suspend fun create(params: MasterTokenForwardParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/token")
        builder.addField("grant_type", "authorization_code")
        builder.addField("code", params.codeValue)
        // code_verifier is added only when it is non-null, so a missing verifier leaves the field
        // out instead of sending it empty.
        params.codeVerifier?.let { builder.addField("code_verifier", it) }
        // Unlike the track and cookie factories, this one takes the client id and secret from the
        // params, not from MasterCredentialsProvider.
        builder.addField("client_id", params.masterClientId)
        builder.addField("client_secret", params.masterClientSecret)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
