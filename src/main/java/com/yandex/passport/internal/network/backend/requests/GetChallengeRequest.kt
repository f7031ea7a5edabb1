/*
 * Checks with the backend whether an account's action needs a challenge.
 * GetChallengeRequestFactory builds a POST to /1/bundle/challenge/check/ authorized by the
 * account's master token. GetChallengeRequest gives that factory to SerializedBackendRequest,
 * which executes the call, reports its outcome and decodes the body into RiskResult with the
 * serializer from ParamsSerializerHolder.
 */
package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.SerializedBackendRequest
import com.yandex.passport.internal.report.reporters.ResultReporter
import kotlinx.serialization.KSerializer
import okhttp3.Request

/** Whose action to check: the account's environment and master token. */
data class GetChallengeParams(val environment: Environment, val masterToken: MasterToken)

/**
 * Asks the backend whether an action of the account needs a challenge first; the answer
 * ([RiskResult]) gives the action (allow, deny, challenge) and the challenge pages.
 */
class GetChallengeRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    private val requestFactory: GetChallengeRequestFactory,
) : SerializedBackendRequest<GetChallengeParams, RiskResult>(
    coroutineDispatchers,
    backendReporter,
    okHttpRequestUseCase,
    ParamsSerializerHolder.instance as KSerializer<*>,
) {
    /**
     * Supplies the injected factory that turns GetChallengeParams into the HTTP request.
     */
    override fun getRequestFactory() = requestFactory
}

class GetChallengeRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<GetChallengeParams, RiskResult> {
    override suspend fun create(params: GetChallengeParams): Request {
        // Only the environment picks the base URL; no location id is passed.
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/bundle/challenge/check/")
        // The account is identified only through this header, in the form OAuth followed by the
        // master token; the request adds no form fields of its own.
        builder.addHeader("Ya-Consumer-Authorization", "OAuth " + params.masterToken.value)
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
