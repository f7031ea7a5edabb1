/*
 * Fetches a client token for a stored account on behalf of GetClientTokenPerformer. The extension
 * looks the uid up among accountsRetriever's accounts and fails with NoAccountException if the uid
 * is absent, then runs getClientTokenUseCase. TokenCoroutine runs the extension and catches any
 * throw, so the failure comes back as a value.
 */
package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.usecase.AccountParams
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

private suspend fun GetClientTokenPerformer.fetchClientToken(uid: Uid, clientCredentials: Credentials?): ClientToken {
    // The message that embeds the uid is only built when V1.d_2.a.isEnabled() is true.
    if (V1.d_2.a.isEnabled()) {
        V1.d_2.c(2, null, "getToken: uid=$uid", 8)
    }
    val account = accountsRetriever.getAccount().findAccount(uid) ?: throw NoAccountException(uid)
    val params = AccountParams(account, clientCredentials, false)
    // getOrThrow makes a failed use case throw, so that failure leaves by the same path as a
    // missing account.
    return getClientTokenUseCase.execute(params).getOrThrow()
}

/**
 * The block GetClientTokenPerformer runs to completion: the client token, or the failure as a
 * result value (D2.h_2.q), which the performer then maps.
 */
internal class TokenCoroutine(
    private val performer: GetClientTokenPerformer,
    private val uid: Uid,
    private val clientCredentials: Credentials?,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend {
            try {
                performer.fetchClientToken(uid, clientCredentials)
            } catch (e: Throwable) {
                D2.h_2.q(e)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
