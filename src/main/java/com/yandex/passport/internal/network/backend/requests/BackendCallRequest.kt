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
import com.yandex.passport.internal.network.backend.StatusResult
import com.yandex.passport.internal.report.reporters.ResultReporter
import okhttp3.Request

/**
 * Whose pushes to subscribe: the account's uid value, its master token, the device's push token,
 * and the account's environment (production unless the caller names another).
 */
data class PushSubscribeParams(
    val uidValue: Long,
    val masterToken: MasterToken,
    val pushToken: String,
    val environment: Environment = Environment.PRODUCTION,
)

/**
 * The push subscribe request (the component's pushSubscribeRequest): subscribes an account's
 * pushes on this device; the answer is the backend's status.
 */
class BackendCallRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    private val requestFactory: BackendCallRequestFactory,
) : SerializedBackendRequest<PushSubscribeParams, StatusResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    StatusResult.Companion.serializer(),
) {
    override fun getRequestFactory(): RequestFactoryBase<PushSubscribeParams, StatusResult> = requestFactory
}

/** Builds the push subscribe request: the master token in the header, uid and push token in the form. */
class BackendCallRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<PushSubscribeParams, StatusResult> {
    override suspend fun create(params: PushSubscribeParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/push/subscribe/")
        builder.addHeader("Ya-Consumer-Authorization", "OAuth " + params.masterToken.value)
        builder.addField("uid", params.uidValue.toString())
        builder.addField("device_token", params.pushToken)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
