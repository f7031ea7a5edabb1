/*
 * Builds a PassportAccount from user info that GetAllUserInfoUseCase loads for the master token in
 * params. The request carries the UI language, and a failure there is returned unchanged. On
 * success it reports analytics for the uid, fills a stash, creates the account record and writes
 * the response items to the database under the account name. It then returns the account. Storing
 * the account itself is left to callers such as FetchAndSaveMasterAccountUseCase.
 */
package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.common.ui.lang.UiLanguageProvider
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.database.DatabaseHelper
import com.yandex.passport.internal.report.reporters.TokenActionReporter
import com.yandex.passport.internal.stash.Stash
import com.yandex.passport.internal.stash.StashCell
import app.payment.AppUtils

class FetchMasterAccountUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getAllUserInfoUseCase: GetAllUserInfoUseCase,
    private val tokenActionReporter: TokenActionReporter,
    private val databaseHelper: DatabaseHelper,
    private val uiLanguage: UiLanguageProvider
) : UseCase<AuthorizeWithAccountParams, Result<PassportAccount>>(coroutineDispatchers.defaultDispatcher) {

    override suspend fun execute(params: AuthorizeWithAccountParams): Result<PassportAccount> {
        // Only the language part of the resolved locale goes into the request, not the full
        // locale.
        val uiLanguage = uiLanguage.resolveDefaultLocale().language
        val task = CurrentExists(
            params.locationId,
            params.masterToken,
            params.environment,
            uiLanguage,
            null
        )

        val result = getAllUserInfoUseCase.run(task)
        // An early return means no analytics report, database write or account is produced for a
        // failed lookup.
        result.onFailure { return Result.failure(it) }

        val dataOrError = result.getOrThrow()
        val userInfoData = dataOrError.userInfo

        tokenActionReporter.reportAnalytics(
            userInfoData.uid.toString(),
            params.analyticsFromValue,
            userInfoData.time
        )

        var stash = Stash(emptyMap<String, String>())
        // Only accounts of type 12 keep the social code in the stash
        if (userInfoData.primaryAliasType == 12) {
            stash = stash.withValue(
                StashCell.MAILISH_SOCIAL_CODE,
                params.socialCode?.toString(),
                true
            )
        }
        // A token in the response replaces the caller's token. Otherwise the token from params is
        // kept.
        val passportToken = dataOrError.masterToken ?: params.masterToken

        val account: PassportAccount = AppUtils.createAccountRecord(
            params.environment,
            passportToken,
            userInfoData,
            stash,
            null
        )
        // Items are written before the upgrade status is applied, keyed by the name of the record
        // built above.
        databaseHelper.putItems(account.name, dataOrError.items)

        val upgradeStatus = dataOrError.upgradeStatus
        // The copy's stash is built from the local stash, so it keeps any social code cell added
        // above. The status is stored as its ordinal, so the third enum constant is stored as "2".
        val outputAccount = if (upgradeStatus != null) {
            account.copy(
                stash = stash.withValue(
                    StashCell.UPGRADE_STATUS,
                    upgradeStatus.ordinal.toString(),
                    true
                )
            )
        } else {
            account
        }
        return Result.success(outputAccount)
    }
}
