/*
 * Deletes the named account through the backend of the given AccountsUpdater2 when run is called.
 */
package com.yandex.passport.internal.core.accounts

class DeleteAccountBackendContinuation(
    private val remover: AccountsUpdater2,
    private val accountName: String
) {

    suspend fun run() {
        remover.backend.deleteAccount(accountName)
    }
}
