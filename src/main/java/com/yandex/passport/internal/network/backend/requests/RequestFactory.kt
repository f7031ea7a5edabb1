/*
 * Turns RequestParams into a form POST. The environment selects the backend base URL, a fixed
 * unsubscribe path is added, and the account's uid is the only field.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.StatusResult
import okhttp3.Request

/** Builds the push unsubscribe request of an account (FactoryBackendRequest sends it). */
class RequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<RequestParams, StatusResult> {
    override suspend fun create(params: RequestParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/push/unsubscribe/")
        // The uid's value is sent through toString(); a numeric value of 1234 becomes the field
        // uid=1234.
        builder.addField("uid", params.uid.value.toString())
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
