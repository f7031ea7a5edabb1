package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import okhttp3.Request

/**
 * Builds the request for a device code: the code another device shows to be signed in from here,
 * for this device's name, bound to the client or not.
 */
open class RequestFactory3(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<DeviceParams, Any?> {
    override suspend fun create(params: DeviceParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/device/code/")
        builder.addField("device_name", params.deviceName)
        builder.addField("client_bound", params.clientBound.toString())
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
