/*
 * Builds the backends config request of an environment with BaseRequestBuilder rather than a form
 * POST builder. No fields are added, so the request carries only the base URL, the fixed path and
 * whatever the dispatcher step adds.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import okhttp3.Request

/** Builds the config request (FactoryBackendRequest2 sends it): the backends of an environment. */
class RequestFactory2(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<Environment, BackendsResult> {
    /**
     * The Environment itself is the parameter, so there is no params object to unpack.
     */
    override suspend fun create(params: Environment): Request {
        val builder = BaseRequestBuilder(requestCreator.getBackendUrl(params, null).urlString)
        builder.addPathSegment("/1/bundle/config/backends/")
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
