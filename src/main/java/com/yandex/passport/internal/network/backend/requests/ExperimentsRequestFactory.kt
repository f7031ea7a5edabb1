package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.helper.AuthUrlRequestParams
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import okhttp3.Request

/**
 * Builds the request that exchanges an account's master token for a token of the client whose
 * credentials are given (sent as they are stored), for this application's package and version.
 * The component also builds its authorizeByXTokenRequest with it (ArgsFactory kind 9): for an
 * account's [AuthUrlRequestParams] it asks for the track the account's web page signs in with.
 */
class ExperimentsRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<Any, Any?> {
    override suspend fun create(params: Any): Request =
        if (params is AuthUrlRequestParams) createTrackRequest(params) else createTokenRequest(params as ApplicationRequestParams)

    /**
     * The backend's track for the account whose master token authorizes the call, carrying the
     * page to return to and the page's yandexuid cookie (when there is one).
     */
    private suspend fun createTrackRequest(params: AuthUrlRequestParams): Request {
        val builder = BaseRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/track/get")
        // BaseRequestBuilder: addHeader sets the HTTP header, addHeaderIfNotNull a query parameter.
        builder.addHeader("Ya-Consumer-Authorization", "OAuth " + params.masterToken.value)
        builder.addHeaderIfNotNull("return_url", params.returnUrl)
        builder.addHeaderIfNotNull("yandexuid", params.yandexUid)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }

    private suspend fun createTokenRequest(params: ApplicationRequestParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, params.locationId).urlString)
        builder.addPathSegment("/1/token")
        builder.addField("grant_type", "x-token")
        builder.addField("access_token", params.masterToken.value)
        (params.clientCredentials as? EncryptedCredentials)?.let {
            builder.addField("client_id", it.encryptedIdHash)
            builder.addField("client_secret", it.encryptedSecretHash)
        }
        builder.addField("app_id", params.applicationPackageName)
        builder.addField("app_version", params.applicationVersion)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
