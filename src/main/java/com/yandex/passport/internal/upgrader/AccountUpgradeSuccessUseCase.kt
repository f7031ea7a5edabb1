/*
 * Finds the stored account by uid and writes NOT_NEEDED into its upgrade-status stash. Unlike the
 * refusal, it sends no report.
 */
package com.yandex.passport.internal.upgrader

import app.coroutines.UseCase
import com.yandex.passport.api.PassportApiEnum
import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.entities.Uid

/** The account was upgraded: its status becomes NOT_NEEDED. */
class AccountUpgradeSuccessUseCase(
    dispatchers: CoroutineDispatchers,
    private val stashUpdater: UpgradeStatusStashUpdater,
    private val accountsRetriever: AccountProvider,
) : UseCase<Uid, Unit>(dispatchers.ioDispatcher) {

    override suspend fun execute(params: Uid) {
        // A missing account throws NoAccountException before the stash is touched.
        val account = accountsRetriever.getAccount().findAccount(params) ?: throw NoAccountException(params)
        stashUpdater.update(account, PassportApiEnum.NOT_NEEDED)
    }
}
