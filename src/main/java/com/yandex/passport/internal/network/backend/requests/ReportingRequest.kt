package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.credentials.MasterCredentialsProvider
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.ResponseTransformer
import com.yandex.passport.internal.report.reporters.ResultReporter
import okhttp3.Request

/**
 * The device code request as the component builds it (the backend helper's request): a device
 * asks for a code the user confirms on another device; the answer becomes ExtendedCredentials.
 */
internal class ReportingRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    responseTransformer: ResponseTransformer,
    resultTransformer: ExperimentsAnalyticsHandler,
    requestFactory: AuthorizedRequest,
) : ReportingBackendRequest(coroutineDispatchers, okHttpRequestUseCase, backendReporter, responseTransformer, resultTransformer, requestFactory)

/** Builds the device code request with the app's client credentials (AccountsComponentFactory kind 12). */
class AuthorizedRequest(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
    private val masterCredentialsProvider: MasterCredentialsProvider,
) : RequestFactory3(requestCreator, commonBackendQuery) {
    override suspend fun create(params: DeviceParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/device/code/")
        // The client credentials go as stored.
        val credentials = masterCredentialsProvider.getCredentials(params.environment) as EncryptedCredentials
        builder.addField("client_id", credentials.encryptedIdHash)
        builder.addField("client_secret", credentials.encryptedSecretHash)
        builder.addField("device_name", params.deviceName)
        builder.addField("client_bound", params.clientBound.toString())
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
