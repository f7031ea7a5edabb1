/*
 * Revokes an account's master token through the updater's use case and reports the outcome to an
 * AccountCallback. The object itself serves as a coroutine block: invoke starts run
 * uninterceptedly on the supplied continuation and returns either its result or the suspension
 * marker.
 */
package com.yandex.passport.internal.core.accounts

import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.usecase.ByAccountParams
import com.yandex.passport.internal.usecase.RevokePlace
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ExecuteUseCaseContinuation(
    private val updater: AccountsUpdater,
    private val account: ParcelableAccount,
    private val revokePlace: Int,
    private val callback: AccountCallback
) : (CoroutineScope, Continuation<Any?>) -> Any? {

    /** The block RemovalAnnouncingCallback launches; [completion] is the unused resume frame. */
    constructor(
        updater: AccountsUpdater,
        account: ParcelableAccount,
        revokePlace: Int,
        callback: AccountCallback,
        completion: Continuation<Any?>?,
    ) : this(updater, account, revokePlace, callback)

    /** Runs [run] as the launched block. */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Any?>): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(continuation)

    /**
     * The account is cast to PassportAccount, so any other ParcelableAccount type fails with
     * ClassCastException. The revoke place is passed as its decimal string, so 3 becomes "3".
     * Exactly one callback method runs for each result, and that same Result is returned as the
     * value of the block.
     */
    suspend fun run(): Result<Unit> {
        val fromAccount = updater.revokeMasterTokenUseCase
        val account = this.account as PassportAccount
        val masterToken = account.masterToken
        val params = ByAccountParams(account.androidAccount)
        val result = fromAccount.revokeToken(masterToken, params, account.uid, RevokePlace(revokePlace.toString()))
        result.onSuccess {
            callback.onSuccess()
        }
        result.onFailure {
            callback.onFailure(it as Exception)
        }
        return result
    }
}
