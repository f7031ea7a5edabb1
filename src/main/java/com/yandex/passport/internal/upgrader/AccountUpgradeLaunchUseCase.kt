package com.yandex.passport.internal.upgrader

import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.report.InitedByHost
import com.yandex.passport.internal.report.UrlReport
import com.yandex.passport.internal.report.reporters.FeatureGatedReporter
import com.yandex.passport.internal.ui.account_upgrade.FailedState
import com.yandex.passport.internal.ui.account_upgrade.StartSlothState
import com.yandex.passport.internal.ui.account_upgrade.UpgraderExtras
import com.yandex.passport.internal.ui.account_upgrade.UpgraderState
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.data.WebUrl
import kotlinx.coroutines.withContext
import mapping.SlothConversions

/** Runs an account upgrade on the dispatchers and reports it. */
class AccountUpgradeLaunchUseCase(
    @JvmField val coroutineDispatchers: CoroutineDispatchers,
    @JvmField val accountUpgrader: AccountUpgrader,
    @JvmField val accountProvider: AccountProvider,
    @JvmField val reporter: FeatureGatedReporter,
) {
    /**
     * What the upgrader screen starts with: the account's completion page ([AccountUpgrader]) as a
     * web page of the account in the theme asked for, or the failure when there is no such page.
     * The host's start is reported (account_upgrade.upgrade.inited_by_host), and the page once
     * found (account_upgrade.upgrade.url), each with the account's uid.
     */
    suspend fun execute(extras: UpgraderExtras): UpgraderState = withContext(coroutineDispatchers.ioDispatcher) {
        reporter.reportUid(InitedByHost.INSTANCE, extras.uid)
        accountUpgrader(extras.uid).fold(
            onSuccess = { url ->
                reporter.reportUid(UrlReport.INSTANCE, extras.uid)
                val variant = WebUrl(url.urlString, extras.uid, SlothConversions.toSlothTheme(extras.theme))
                StartSlothState(SlothDataRepository(variant, extras.uid.environment.toAccountData(), null, null))
            },
            onFailure = { FailedState(it) },
        )
    }
}
