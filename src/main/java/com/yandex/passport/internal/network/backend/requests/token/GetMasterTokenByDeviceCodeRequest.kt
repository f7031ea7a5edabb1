/*
 * Exchanges a device code for a master token. DeviceCodeTokenRequestFactory POSTs grant_type
 * device_code with the code to /1/token on the environment's backend.
 * GetMasterTokenByDeviceCodeRequest reads the answer with TokenResponseTransformer and passes it
 * on to the shared MasterTokenResult.
 */
package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.report.reporters.ResultReporter
import okhttp3.Request

/**
 * environment chooses the backend, and deviceCode is sent unchanged as the "code" form field.
 */
data class DeviceCodeTokenParams(val environment: Environment, val deviceCode: String)

/** Exchanges a device code the user confirmed elsewhere for a master token. */
class GetMasterTokenByDeviceCodeRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    requestFactory: DeviceCodeTokenRequestFactory,
) : MasterTokenRequest<DeviceCodeTokenParams>(coroutineDispatchers, okHttpRequestUseCase, backendReporter, TokenResponseTransformer(), requestFactory)

class DeviceCodeTokenRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<DeviceCodeTokenParams, MasterToken> {
    override suspend fun create(params: DeviceCodeTokenParams): Request {
        // The location id is null, so only the environment decides the backend URL.
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/token")
        // Only the grant type and the code are sent. No client id or secret is added to this
        // grant.
        builder.addField("grant_type", "device_code")
        builder.addField("code", params.deviceCode)
        // Base URL resolution runs last, after both fields have been added.
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
