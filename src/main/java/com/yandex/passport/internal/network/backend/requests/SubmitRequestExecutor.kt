/*
 * Builds a POST to the backend's device authorize submit endpoint from DeviceCodeParams. The
 * environment and location id pick the backend URL. The master token goes into the authorization
 * header, and the user code, client id and language go in as form fields.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import okhttp3.Request

/**
 * Builds the request that authorizes another device: the user code it shows, confirmed with this
 * account's master token for the given client.
 */
class SubmitRequestExecutor(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<DeviceCodeParams, DeviceAuthorizationResult> {
    override suspend fun create(params: DeviceCodeParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, params.locationId).urlString)
        builder.addPathSegment("/1/bundle/device/authorize/submit/")
        builder.addHeader("Ya-Consumer-Authorization", "OAuth " + params.masterToken)
        builder.addField("user_code", params.userCode)
        builder.addField("client_id", params.clientId)
        builder.addField("language", params.language)
        // commonBackendQuery gets the builder last, after every path segment, header and field has
        // been set.
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
