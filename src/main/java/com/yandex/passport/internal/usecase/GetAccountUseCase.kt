package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.core.accounts.AccountsUpdater
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Removes the account from the device; the system's refusal is the failure. The DI code and the
 * middlewares call it GetAccountUseCase, the Kotlin middleware DeleteAccountUseCase.
 */
open class GetAccountUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val accountsUpdater: AccountsUpdater,
) : UseCase<PassportAccount, Result<Unit>>(coroutineDispatchers.ioDispatcher) {

    override suspend fun execute(params: PassportAccount): Result<Unit> = runCatching {
        suspendCancellableCoroutine<Unit> { continuation ->
            accountsUpdater.removeAccount(params, AccountRemoveCallback(continuation), true, 0)
        }
    }
}

typealias DeleteAccountUseCase = GetAccountUseCase
