package com.yandex.passport.internal.core.accounts

import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.usecase.ByAccountParams
import com.yandex.passport.internal.usecase.RevokePlace

class ExecuteUseCaseContinuation(
    private val updater: AccountsUpdater,
    private val account: ParcelableAccount,
    private val revokePlace: Int,
    private val callback: AccountCallback
) {

    /**
     * Revokes this account's master token, tells the callback the outcome, then returns the same
     * Result, so the caller sees the outcome both ways.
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
