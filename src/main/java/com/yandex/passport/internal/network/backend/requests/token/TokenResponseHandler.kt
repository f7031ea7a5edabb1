package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.network.NetworkCallUseCase
import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.OkResult
import com.yandex.passport.internal.analytics.AnalyticsSender
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.backend.BackendRequests
import com.yandex.passport.internal.network.backend.RequestFactoryBase
import com.yandex.passport.internal.network.backend.ResponseTransformer
import com.yandex.passport.internal.network.backend.ResultTransformer
import com.yandex.passport.internal.network.backend.transformers.TokenResponse
import com.yandex.passport.internal.report.reporters.ResultReporter

/**
 * Reads a token answer (ComponentProvider kind 26, the cookie exchange's reader) into the master
 * token it carries; an error answer is thrown as the performers' errors are.
 */
class TokenResponseHandler(@JvmField val analyticsSender: AnalyticsSender) : ResultTransformer by MasterTokenResult

/** A token answer read into the master token it carries; an error answer is thrown as the performers' errors are. */
object MasterTokenResult : ResultTransformer {
    override fun transform(params: Any?, result: NetworkResult<*, *>): Any? =
        if (result is OkResult<*>) {
            MasterToken((result.response as TokenResponse).token ?: "")
        } else {
            PerformerErrorMapper().transform(params, result)
        }
}

/** A request whose answer is a master token ([MasterTokenResult]), built by [requestFactory]. */
abstract class MasterTokenRequest<P>(
    coroutineDispatchers: CoroutineDispatchers,
    okHttpRequestUseCase: NetworkCallUseCase,
    backendReporter: ResultReporter,
    responseTransformer: ResponseTransformer,
    private val requestFactory: RequestFactoryBase<P, MasterToken>,
) : BackendRequests<P, MasterToken>(coroutineDispatchers, backendReporter, okHttpRequestUseCase, responseTransformer, MasterTokenResult) {
    override fun getRequestFactory() = requestFactory
}
