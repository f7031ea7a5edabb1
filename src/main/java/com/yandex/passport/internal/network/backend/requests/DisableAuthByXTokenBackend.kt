/*
 * Turns DisablePhonishRequestParams into a request for the phonish disable_auth_by_xtoken path.
 * create delegates to a private builder that starts from the environment's backend URL, appends
 * the path and adds the token header. It then hands the builder to the UrlDispatcher before
 * building it.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase

class DisableAuthByXTokenBackend(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher
) : RequestFactoryBase<DisablePhonishRequestParams, Unit> {

    override suspend fun create(params: DisablePhonishRequestParams) = disableAuthByXToken(params)

    private suspend fun disableAuthByXToken(params: DisablePhonishRequestParams) = with (params) {
        val builder = BaseRequestBuilder(requestCreator.getBackendUrl(environment, null).urlString)
        builder.addPathSegment(
            "/1/bundle/account/phonish/disable_auth_by_xtoken"
        )
        // The params' token is sent only in this header, prefixed with OAuth.
        builder.addHeader("Ya-Consumer-Authorization", "OAuth $token")
        commonBackendQuery.resolveBaseUrl(builder)
        builder.build()
    }
}
