/*
 * Holds the parameters and the request factory for the does_profile_exist_by_token call. The
 * factory starts from the backend URL for the params' environment and appends the path. It sends
 * the access token as a Bearer Authorization header, and token, client_id and provider as further
 * headers. It then lets the UrlDispatcher act on the builder before build() produces the request.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase

/** Whether a profile exists for the token of a provider, asked with the client's access token. */
data class DoesProfileExistParams(
    val environment: Environment,
    val accessToken: String,
    val token: String,
    val clientId: String,
)

class DoesProfileExistBackend(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher
) : RequestFactoryBase<DoesProfileExistParams, Unit> {
    override suspend fun create(params: DoesProfileExistParams) = doesProfileExist(params)

    /**
     * Inside the with block, the params' fields such as environment and accessToken are read by
     * bare name, and the built request, as its last expression, is the result.
     */
    private suspend fun doesProfileExist(request: DoesProfileExistParams) = with(request) {
        val builder = BaseRequestBuilder(requestCreator.getBackendUrl(environment, null).urlString)
        builder.addPathSegment(
            "/1/does_profile_exist_by_token"
        )
        builder.addHeader("Authorization", "Bearer $accessToken")
        builder.addHeaderIfNotNull("token", token)
        builder.addHeaderIfNotNull("client_id", clientId)
        // The provider is always "ya", whatever the DoesProfileExistParams holds.
        builder.addHeaderIfNotNull("provider", "ya")
        commonBackendQuery.resolveBaseUrl(builder)
        builder.build()
    }
}
