package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.entities.Uid

/** The stored account of a uid, or null when the device holds none (the component's findMasterAccountUseCase). */
class FindMasterAccountUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val accountsRetriever: AccountProvider,
) : UseCase<Uid, PassportAccount?>(coroutineDispatchers.ioDispatcher) {

    override suspend fun execute(params: Uid): PassportAccount? = accountsRetriever.getAccount().findAccount(params)
}
