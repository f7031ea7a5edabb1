/*
 * Logs out the account with the given uid, with every step inside runCatching so that any
 * exception comes back as a failed Result instead of being thrown. The steps share one account
 * snapshot, read once at the start. The token drop and the push subscription call happen only when
 * the uid is found in that snapshot. The remaining steps run regardless: the snapshot's accounts
 * go to disableAutoLoginUseCase, the stored current account name and uid are cleared, the push
 * flag for the uid is turned off, and the logout is reported.
 */
package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.account.PrimaryAccountProvider
import com.yandex.passport.internal.analytics.EventReporter
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.core.tokens.ClientTokenDropper
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.push.PushHandler
import com.yandex.passport.internal.push.PushSubscriptionStarter

internal class AccountLogoutUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val accountsRetriever: AccountProvider,
    private val clientTokenDroppingInteractor: ClientTokenDropper,
    private val currentAccountManager: PrimaryAccountProvider,
    private val pushSubscriber: PushHandler,
    private val pushSubscriptionScheduler: PushSubscriptionStarter,
    private val eventReporter: EventReporter,
    private val disableAutoLoginUseCase: DisableAutoLoginUseCase,
) : UseCase<Uid, Result<Unit>>(coroutineDispatchers.mainDispatcher) {

    override suspend fun execute(parameters: Uid): Result<Unit> {
        return runCatching {
            val accountSnapshot = accountsRetriever.getAccount()
            val account = accountSnapshot.findByUid(parameters)

            // An unknown uid only skips the token drop and the subscription call. The
            // current-account preferences are still cleared, and the push flag is still keyed by
            // the raw uid.
            if (account != null) {
                clientTokenDroppingInteractor.dropClientToken(account)
            }
            disableAutoLoginUseCase.invoke(accountSnapshot.accounts)
            currentAccountManager.preferenceStorage.currentAccountName = null
            currentAccountManager.preferenceStorage.currentAccountUid = null
            pushSubscriber.flagRepository[parameters].enabled = false
            account?.let { pushSubscriptionScheduler.registerSubscription(it) }
            eventReporter.reportAccountLogout(null)
        }
    }
}
