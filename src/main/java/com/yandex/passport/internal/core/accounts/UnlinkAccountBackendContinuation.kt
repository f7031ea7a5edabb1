/*
 * Deletes an account on the remover's backend, using the credentials' value, cast to String, as
 * the account name.
 */
package com.yandex.passport.internal.core.accounts

import common.UnlinkCredentials

class UnlinkAccountBackendContinuation(
    private val remover: AccountRemover,
    private val credentials: UnlinkCredentials
) {

    suspend fun run() {
        remover.backend.deleteAccount(credentials.value as String)
    }
}
