package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.OkResult
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.credentials.MasterCredentialsProvider
import com.yandex.passport.internal.entities.AuthorizationCodeResult
import com.yandex.passport.internal.entities.AuthorizationRequest
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.ResponseTransformer
import com.yandex.passport.internal.network.backend.ResultTransformer
import com.yandex.passport.internal.network.backend.SerializedResponseTransformer
import com.yandex.passport.internal.report.reporters.ResultReporter
import okhttp3.Request
import okhttp3.Response

/**
 * Exchanges the web session cookies of a signed-in page for an authorization code of the app (the
 * code's lifetime and value, in the cookies' environment).
 */
open class GetCodeByCookieRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    responseTransformer: CookieTransformer,
    private val requestFactory: CredentialsResultParser,
) : BackendRequests<AuthorizationRequest, AuthorizationCodeResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    responseTransformer,
    ResultTransformer { params, result ->
        if (result is OkResult<*>) {
            val response = result.response as CodeResult
            AuthorizationCodeResult(response.id, (params as AuthorizationRequest).environment, response.code)
        } else {
            PerformerErrorMapper().transform(params, result)
        }
    },
) {
    override fun getRequestFactory() = requestFactory
}

/** The component's name for [GetCodeByCookieRequest] (DependencyFactory kind 8). */
class CookieRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    responseTransformer: CookieTransformer,
    requestFactory: CredentialsResultParser,
) : GetCodeByCookieRequest(coroutineDispatchers, okHttpRequestUseCase, backendReporter, responseTransformer, requestFactory)

/**
 * Reads the answer to a code request as the code by master token's is read (CodeResult: its status,
 * the code and its lifetime), or the backend's errors.
 */
open class CookieTransformer : ResponseTransformer {
    override fun transform(response: Response): NetworkResult<*, *> =
        SerializedResponseTransformer(GetCodeResponseSerializer.INSTANCE, ErrorResponse.Companion.serializer()).transform(response)
}

/** The code request's answer reader as ServiceProvider makes it (kind 13). */
class CommonResponseParser : CookieTransformer()

/** Builds the code-by-cookie request: the app's client credentials and the cookies of the page. */
open class CredentialsResultParser(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
    private val masterCredentialsProvider: MasterCredentialsProvider,
) : RequestFactoryBase<AuthorizationRequest, AuthorizationCodeResult> {
    override suspend fun create(params: AuthorizationRequest): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/oauth/code_by_sessionid")
        // The client credentials go as stored.
        val credentials = masterCredentialsProvider.getCredentials(params.environment) as EncryptedCredentials
        builder.addField("client_id", credentials.encryptedIdHash)
        builder.addField("client_secret", credentials.encryptedSecretHash)
        builder.addHeader("Ya-Client-Host", params.host)
        builder.addHeader("Ya-Client-Cookie", params.cookies)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}

/** The component's name for [CredentialsResultParser] (AccountsComponentFactory kind 11). */
class CredentialsRequest(
    requestCreator: BaseUrlProvider,
    commonBackendQuery: UrlDispatcher,
    masterCredentialsProvider: MasterCredentialsProvider,
) : CredentialsResultParser(requestCreator, commonBackendQuery, masterCredentialsProvider)
