package com.yandex.passport.internal.helper

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.entities.Uid
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * What AuthUrlProvider.requestAuthUrl asks the backend for an account: its environment, master
 * token, the URL the signed-in page returns to and the yandexuid cookie of the page, if any.
 */
class AuthUrlRequestParams(
    @JvmField val environment: Environment,
    @JvmField val masterToken: MasterToken,
    @JvmField val returnUrl: String,
    @JvmField val yandexUid: String?,
)

/**
 * The auth URL request AuthUrlProvider.requestAuthUrl runs to completion: the track and host the
 * backend gives for the account (ExperimentsRequestCompanion), or the failure as the value
 * (D2.h_2.q), which the provider reports and throws.
 */
class AuthUrlRequestBlock(
    private val provider: AuthUrlProvider,
    private val uid: Uid,
    private val uidValue: Long,
    private val account: PassportAccount,
    private val returnUrl: String,
    private val yandexUid: String?,
    completion: Continuation<Any?>?,
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend {
            try {
                val params = AuthUrlRequestParams(uid.environment, account.masterToken, returnUrl, yandexUid)
                provider.authorizeByXTokenRequest.execute(params).getOrThrow()
            } catch (e: Throwable) {
                D2.h_2.q(e)
            }
        }.startCoroutineUninterceptedOrReturn(continuation)
}
