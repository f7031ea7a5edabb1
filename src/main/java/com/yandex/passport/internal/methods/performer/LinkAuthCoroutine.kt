/*
 * Fetches link-auth data for one environment on behalf of QrLinkPerformer. The extension sends the
 * request and returns the response as LinkAuthData or throws. LinkAuthCoroutine runs the extension
 * and catches whatever it throws, so a failure comes back as a value.
 */
package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.link_auth.LinkAuthData
import com.yandex.passport.internal.methods.EnvironmentMethod
import com.yandex.passport.internal.network.backend.requests.LinkAuthRequest
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun QrLinkPerformer.linkAuth(
    method: EnvironmentMethod
): LinkAuthData {
    val environment = method.environment
    // execute gives a Result; map copies the response fields unchanged, and getOrThrow rethrows a
    // failed request's exception so that invoke's catch receives it.
    return qrLinkRequest.execute(LinkAuthRequest(environment))
        .map { response ->
            LinkAuthData(
                environment = method.environment,
                trackId = response.trackId,
                secret = response.secret,
                secretHash = response.secretHash,
                token = response.token,
                expiresAt = response.expiresAt,
                code = response.code,
            )
        }
        .getOrThrow()
}

/**
 * The block QrLinkPerformer runs to completion: the link data, or the failure as a result value
 * (D2.h_2.q), which the performer then reports and maps.
 */
internal class LinkAuthCoroutine(
    private val performer: QrLinkPerformer,
    private val method: EnvironmentMethod,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    /**
     * startCoroutineUninterceptedOrReturn runs the block on the calling thread; if the block
     * suspends, it returns COROUTINE_SUSPENDED and continuation later receives the value.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend {
            try {
                performer.linkAuth(method)
            } catch (e: Throwable) {
                D2.h_2.q(e)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
