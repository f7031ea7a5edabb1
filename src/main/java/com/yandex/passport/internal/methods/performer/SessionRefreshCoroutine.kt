/*
 * Sends an auth-to-track request for TracksPayloadPerformer. The extension packs the phone number,
 * master token, environment and track id into SendAuthToTrackParams and returns execute's result
 * untyped. SessionRefreshCoroutine unwraps that result, so a failure is thrown and then caught as
 * a value.
 */
package com.yandex.passport.internal.methods.performer

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.backend.requests.SendAuthToTrackParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun TracksPayloadPerformer.sessionRefresh(
    environment: Environment,
    phoneNumber: Long,
    trackId: String,
    masterToken: MasterToken
): Any? {
    val params = SendAuthToTrackParams(phoneNumber, masterToken, environment, trackId)
    return trackPayloadRequest.execute(params)
}

/**
 * The block TracksPayloadPerformer runs to completion: the request's success value, or its
 * failure as a result value (D2.h_2.q).
 */
internal class SessionRefreshCoroutine(
    private val performer: TracksPayloadPerformer,
    private val environment: Environment,
    private val phoneNumber: Long,
    private val trackId: String,
    private val masterToken: MasterToken,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend {
            // The untyped value is cast to Result and getOrThrow rethrows a failure inside the
            // try, so the failure reaches the catch; a non-Result value fails the cast and is
            // caught the same way.
            try {
                (performer.sessionRefresh(environment, phoneNumber, trackId, masterToken) as Result<*>).getOrThrow()
            } catch (e: Throwable) {
                D2.h_2.q(e)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
