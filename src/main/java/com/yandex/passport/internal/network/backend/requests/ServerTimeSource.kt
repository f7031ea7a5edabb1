package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.BaseRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import okhttp3.Request

/**
 * Builds the experiments request of an environment (the ExperimentsRequest that
 * ServerTimeTransformer reads, with the server time of its answer).
 */
class ServerTimeSource(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<Environment, SuccessOutcome> {
    override suspend fun create(params: Environment): Request {
        val builder = BaseRequestBuilder(requestCreator.getBackendUrl(params, null).urlString)
        builder.addPathSegment("/1/experiments/")
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
