package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import okhttp3.Request

/** A track whose sign-in finished elsewhere, to get the master token it grants. */
data class ForwardByTrackParams(val environment: Environment, val trackId: String)

/** Builds the request for the master token of a finished track. */
class ForwardByTrackRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<ForwardByTrackParams, MasterTokenForwardResult> {
    override suspend fun create(params: ForwardByTrackParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/auth/token/by_track/")
        builder.addField("track_id", params.trackId)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}

/** The answer of an ok result; an error answer is thrown as PerformerErrorMapper throws it. */
object ResultUnwrapper {
    @JvmStatic
    fun unwrap(result: NetworkResult<*, *>): Any? = PerformerErrorMapper().transform(null, result)
}
