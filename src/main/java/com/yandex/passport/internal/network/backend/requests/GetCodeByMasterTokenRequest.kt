package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.SerializedResponseTransformer
import com.yandex.passport.internal.report.reporters.ResultReporter
import okhttp3.Request

/** A stored account's master token, and the client credentials of the app the code is for. */
data class CodeByMasterTokenParams(
    val environment: Environment,
    val masterToken: MasterToken,
    val clientCredentials: Credentials,
)

/** Asks for an authorization code of an app for a stored account, by its master token. */
class GetCodeByMasterTokenRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    private val requestFactory: NotificationDismiss,
) : BackendRequests<CodeByMasterTokenParams, CodeResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    SerializedResponseTransformer(GetCodeResponseSerializer.INSTANCE, ErrorResponse.Companion.serializer()),
    PerformerErrorMapper(),
) {
    override fun getRequestFactory() = requestFactory
}

/** Builds the code request (ArgsFactory kind 18): the account's token, the app's client id and secret. */
class NotificationDismiss(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<CodeByMasterTokenParams, CodeResult> {
    override suspend fun create(params: CodeByMasterTokenParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/oauth/code_by_token/")
        builder.addHeader("Ya-Consumer-Authorization", "OAuth " + params.masterToken.value)
        // The client credentials go as stored.
        val credentials = params.clientCredentials as EncryptedCredentials
        builder.addField("client_id", credentials.encryptedIdHash)
        builder.addField("client_secret", credentials.encryptedSecretHash)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }

    // The name its resume frame (RegisterPhonishContinuation) calls.
    suspend fun createRequest(params: CodeByMasterTokenParams): Request = create(params)
}
