/*
 * Marks the account's upgrade as declined. It looks up the stored account by uid, writes SKIPPED
 * into its upgrade-status stash, and then reports the skip with that uid. The base UseCase is
 * given the IO dispatcher.
 */
package com.yandex.passport.internal.upgrader

import app.coroutines.UseCase
import com.yandex.passport.api.PassportApiEnum
import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.report.SkipReport
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter

/** The user declined the account's upgrade: its status becomes SKIPPED, reported as the upgrade's skip. */
class AccountUpgradeRefuseUseCase(
    dispatchers: CoroutineDispatchers,
    private val accountsRetriever: AccountProvider,
    private val stashUpdater: UpgradeStatusStashUpdater,
    private val reporter: FeatureGatedReporter,
) : UseCase<Uid, Unit>(dispatchers.ioDispatcher) {

    override suspend fun execute(params: Uid) {
        // An unknown uid throws NoAccountException, so nothing is stored or reported.
        val account = accountsRetriever.getAccount().findAccount(params) ?: throw NoAccountException(params)
        stashUpdater.update(account, PassportApiEnum.SKIPPED)
        // The report comes last, so it is sent only if the stash update returned without throwing.
        reporter.reportUid(SkipReport.INSTANCE, params)
    }
}
