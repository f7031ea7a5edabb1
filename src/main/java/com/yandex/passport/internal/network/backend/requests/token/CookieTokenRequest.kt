/*
 * Exchanges a browser session, sent as a host and a cookie string in headers, for a master token.
 * CookieTokenRequest plugs the factory below into MasterTokenRequest and reads answers with
 * CookieTokenResponseTransformer. The factory POSTs the stored client credentials and the track id
 * as form fields to the backend's token_by_sessionid path. CookieTokenResult is the decoded
 * answer, and its access_token may be missing.
 */
package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.credentials.MasterCredentialsProvider
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.transformers.TokenResponse
import com.yandex.passport.internal.report.reporters.ResultReporter
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import okhttp3.Request

/** The answer to a cookie exchange: the master token. */
@Serializable
data class CookieTokenResult(
    val status: String,
    @SerialName("access_token") val accessToken: String? = null,
) : TokenResponse {
    /**
     * A missing access_token gives null here, and the shared MasterTokenResult reader turns that
     * into a master token of "".
     */
    override fun getToken(): String? = accessToken
}

/** Exchanges the web session cookies of a signed-in page for a master token. */
class CookieTokenRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    requestFactory: CookieTokenRequestFactory,
) : MasterTokenRequest<CookieTokenParams>(coroutineDispatchers, okHttpRequestUseCase, backendReporter, CookieTokenResponseTransformer(), requestFactory)

class CookieTokenRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
    private val masterCredentialsProvider: MasterCredentialsProvider,
) : RequestFactoryBase<CookieTokenParams, MasterToken> {
    /**
     * The backend URL depends on both the environment and params.locationId, whereas the other
     * token factories pass null for the location.
     */
    override suspend fun create(params: CookieTokenParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, params.locationId).urlString)
        builder.addPathSegment("/1/bundle/oauth/token_by_sessionid")
        // The client credentials go as stored.
        val credentials = masterCredentialsProvider.getCredentials(params.environment) as EncryptedCredentials
        builder.addField("client_id", credentials.encryptedIdHash)
        builder.addField("client_secret", credentials.encryptedSecretHash)
        builder.addField("track_id", params.trackId)
        // The page's host and cookies travel as headers, not as form fields, so the session itself
        // never appears in the body.
        builder.addHeader("Ya-Client-Host", params.cookie.host)
        builder.addHeader("Ya-Client-Cookie", params.cookie.cookies)
        // Base URL resolution runs after every field and header has been added, just before the
        // request is built.
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
