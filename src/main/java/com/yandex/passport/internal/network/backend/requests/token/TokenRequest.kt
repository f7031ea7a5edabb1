/*
 * Exchanges the task id of a mailish social sign-in for a master token. TokenRequestFactory POSTs
 * grant_type passport_social_task with the task id to /1/token on the environment's backend.
 * TokenRequest reads the answer with TokenResponseTransformer and turns it into a MasterToken
 * through MasterTokenResult.
 */
package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.PostRequestBuilder
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.BaseUrlProvider
import com.yandex.passport.internal.network.UrlDispatcher
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.report.reporters.ResultReporter
import okhttp3.Request

/**
 * socialTaskId is sent unchanged as the "task_id" form field, and environment selects the backend.
 */
data class TokenRequestParams(val environment: Environment, val socialTaskId: String)

/** Exchanges the task id of a mailish social sign-in for a master token. */
class TokenRequest(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    requestFactory: TokenRequestFactory,
) : MasterTokenRequest<TokenRequestParams>(coroutineDispatchers, okHttpRequestUseCase, backendReporter, TokenResponseTransformer(), requestFactory)

class TokenRequestFactory(
    private val requestCreator: BaseUrlProvider,
    private val commonBackendQuery: UrlDispatcher,
) : RequestFactoryBase<TokenRequestParams, MasterToken> {
    override suspend fun create(params: TokenRequestParams): Request {
        // A null location id leaves the choice of backend URL to the environment alone.
        val builder = PostRequestBuilder(requestCreator.getBackendUrl(params.environment, null).urlString)
        builder.addPathSegment("/1/token")
        // This grant carries no client credentials, only the grant type and the task id.
        builder.addField("grant_type", "passport_social_task")
        builder.addField("task_id", params.socialTaskId)
        // Base URL resolution runs after both fields have been added and before the request is
        // built.
        commonBackendQuery.resolveBaseUrl(builder)
        return builder.build()
    }
}
