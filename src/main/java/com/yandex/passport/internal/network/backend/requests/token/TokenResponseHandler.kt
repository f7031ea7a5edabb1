package com.yandex.passport.internal.network.backend.requests.token

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.OkResult
import com.yandex.passport.internal.analytics.AnalyticsSender
import com.yandex.passport.internal.methods.performer.error.PerformerErrorMapper
import com.yandex.passport.internal.network.backend.ResultTransformer
import com.yandex.passport.internal.network.backend.transformers.TokenResponse

/**
 * Reads a token answer (ComponentProvider kind 26, the cookie exchange's reader) into the master
 * token it carries; an error answer is thrown as the performers' errors are.
 */
class TokenResponseHandler(@JvmField val analyticsSender: AnalyticsSender) : ResultTransformer {
    override fun transform(params: Any?, result: NetworkResult<*, *>): Any? =
        if (result is OkResult<*>) {
            MasterToken((result.response as TokenResponse).token ?: "")
        } else {
            PerformerErrorMapper().transform(params, result)
        }
}
