/*
 * Builds the POST that commits a phone confirmation code: the environment's backend URL, the
 * commit path, then the track id, code and SMS sign-in flag as form fields, then the common app
 * and device params. ClientOrMasterTokenResponse models an answer that holds only its status.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import kotlinx.serialization.Serializable
import okhttp3.Request

/** The answer to a confirmation code check: only whether it passed. */
@Serializable
class ClientOrMasterTokenResponse(val status: String)

/** Builds the request that checks the confirmation code the track's phone got. */
open class ClientOrMasterTokenRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<CodeRequestParams, Unit> {
    override suspend fun create(params: CodeRequestParams): Request {
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/phone/confirm/commit/")
        builder.addField("track_id", params.trackId)
        builder.addField("code", params.code)
        // The flag goes as the text true or false.
        builder.addField("auth_by_sms", params.authBySms.toString())
        // No authorization header is added; only the track id ties the call to its flow.
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
