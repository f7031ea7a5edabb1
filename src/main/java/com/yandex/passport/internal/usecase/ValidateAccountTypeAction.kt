/*
 * Logs in with a master token, checks the account's primary alias type against the allowed set,
 * and saves the account only if it passes. Fetching happens first, the check runs inside map, and
 * saving comes last, so a rejected account is never saved.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.exception.InvalidTokenException
import com.yandex.passport.internal.analytics.AnalyticsEvent3
import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.PassportAccount
import kotlinx.coroutines.CoroutineScope

class ValidateAccountTypeAction(
    private val filter: AliasTypesParams,
    private val repository: FetchAndSaveMasterAccountUseCase2
) : suspend (CoroutineScope) -> Result<PassportAccount> {

    override suspend fun invoke(scope: CoroutineScope): Result<PassportAccount> {
        val analyticsFrom = AnalyticsFrom.MASTER_TOKEN_LOGIN
        val params = AuthorizeWithAccountParams(
            environment = filter.environment,
            0L,
            masterToken = filter.masterToken,
            socialCode = null,
            analyticsFromValue = analyticsFrom
        )
        return repository.fetchMasterAccountUseCase(params).map { masterAccount ->
            val accountType = masterAccount.userInfo.primaryAliasType
            // An empty allowed set accepts any type; with allowed {A} and primary type B the check
            // throws.
            if (filter.allowedAliasTypes.isNotEmpty() && !filter.allowedAliasTypes.contains(accountType)) {
                // Result.map does not catch this, so the exception escapes invoke instead of
                // becoming a failed Result.
                throw InvalidTokenException("Invalid token. Wrong account type: ${masterAccount.userInfo.primaryAliasType}")
            }
            // Whatever saveAccount returns becomes the success value.
            repository.accountsSaver.saveAccount(
                masterAccount,
                AnalyticsEvent3(analyticsFrom.value),
                true
            )
        }
    }
}
