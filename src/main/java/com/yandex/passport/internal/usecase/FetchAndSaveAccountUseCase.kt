package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.core.accounts.AccountsSaver

/**
 * The fetch-and-save use case under the name MiddlewareFactory kind 12 builds it by: fetches the
 * account and saves it, as [FetchAndSaveMasterAccountUseCase] does.
 */
class FetchAndSaveAccountUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    fetchMasterAccountUseCase: FetchMasterAccountUseCase,
    accountsSaver: AccountsSaver,
) : UseCase<AuthorizeWithAccountParams, Result<PassportAccount>>(coroutineDispatchers.defaultDispatcher) {

    private val useCase = FetchAndSaveMasterAccountUseCase(coroutineDispatchers, fetchMasterAccountUseCase, accountsSaver)

    override suspend fun execute(params: AuthorizeWithAccountParams): Result<PassportAccount> = useCase.execute(params)
}
