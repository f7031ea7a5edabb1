package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import okhttp3.Request

/**
 * Builds the request that exchanges an account's master token for a token of the client whose
 * credentials are given (sent as they are stored), for this application's package and version.
 */
class ExperimentsRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<ApplicationRequestParams, Any?> {
    override suspend fun create(params: ApplicationRequestParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, params.locationId).urlString)
        builder.addPathSegment("/1/token")
        builder.addField("grant_type", "x-token")
        builder.addField("access_token", params.masterToken.value)
        (params.clientCredentials as? EncryptedCredentials)?.let {
            builder.addField("client_id", it.encryptedId)
            builder.addField("client_secret", it.encryptedSecret)
        }
        builder.addField("app_id", params.applicationPackageName)
        builder.addField("app_version", params.applicationVersion)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
