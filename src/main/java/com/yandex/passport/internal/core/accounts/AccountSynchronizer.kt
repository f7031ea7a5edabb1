package com.yandex.passport.internal.core.accounts

import android.accounts.Account
import android.content.Context
import com.yandex.passport.internal.analytics.AnalyticsCollector
import com.yandex.passport.internal.core.linkage.LinkageChecker
import com.yandex.passport.internal.usecase.CurrentExists
import kotlinx.coroutines.runBlocking

/**
 * Brings a stored account up to date with the backend: its user info is fetched again with its
 * master token and written back to the system account list. An account this SDK does not hold,
 * or one without a usable master token, is left as it is.
 */
class AccountSynchronizer(
    private val context: Context,
    private val accountManagerHelper: AccountsUpdater2,
    private val modernAccountRefresher: AccountsRemovalArgs,
    private val corruptedAccountRepairer: CredentialsArgumentCodec2,
    private val linkageRefresher: LinkageChecker,
    private val accountsRetriever: AccountProvider,
    private val syncReporter: AnalyticsCollector,
) {

    /**
     * Returns whether the account was refreshed. With [force] the stored eTag is left out, so the
     * backend answers in full; without it the backend may answer that nothing changed.
     */
    fun synchronize(account: Account, force: Boolean): Boolean {
        val stored = accountsRetriever.getAccount().findByName(account.name) ?: return false
        if (!stored.masterToken.isValid()) return false
        val language = modernAccountRefresher.language.resolveLocale().language
        val params = CurrentExists(
            stored.userInfo.locationId ?: 0L,
            stored.masterToken,
            stored.environment,
            language,
            if (force) null else stored.userInfo.eTag,
        )
        val fetched = runBlocking { modernAccountRefresher.useCase.execute(params) }.getOrNull() ?: return false
        // The row as it is now: an account removed (logout) or changed while the backend answered
        // is not written back as it was before.
        val current = accountsRetriever.getAccount().findByName(account.name) ?: return false
        val updated = current.copy(
            userInfo = fetched.userInfo,
            masterToken = fetched.masterToken ?: current.masterToken,
        )
        accountManagerHelper.saveAccountRow(updated.toBuilder())
        return true
    }

    fun sync(account: Account, force: Boolean): Boolean = synchronize(account, force)
}
