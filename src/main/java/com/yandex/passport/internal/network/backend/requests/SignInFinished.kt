package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.SerializedBackendRequest
import com.yandex.passport.internal.report.reporters.ResultReporter
import kotlinx.serialization.KSerializer
import okhttp3.Request

/** What the push 2FA code request takes: the account's environment and master token, the track. */
data class Push2faCodeParams(
    val environment: Environment,
    val masterToken: MasterToken,
    val trackId: String,
)

/**
 * The push 2FA code request: asks the backend for the one-time code of the sign-in a push
 * message announced; the answer ([SignInFailed]) holds the status and the code when sent.
 */
class SignInFinished(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    private val requestFactory: RegisterFailedResult,
) : SerializedBackendRequest<Push2faCodeParams, SignInFailed>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    Push2faCodeResultSerializer.INSTANCE as KSerializer<*>,
) {
    override fun getRequestFactory() = requestFactory
}

/** Builds the push 2FA code request: the track in the form, the master token in the header. */
class RegisterFailedResult(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<Push2faCodeParams, SignInFailed> {
    override suspend fun create(params: Push2faCodeParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/push/2fa/code/")
        builder.addHeader("Ya-Consumer-Authorization", "OAuth " + params.masterToken.value)
        builder.addField("track_id", params.trackId)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }

    // The name its resume frame (SecondRequestContinuation) calls.
    suspend fun execute(params: Push2faCodeParams): Request = create(params)
}
