/*
 * Fetches a master account through FetchMasterAccountUseCase and saves it with AccountsSaver on
 * the default dispatcher. A fetch failure is returned as is. Otherwise the saver's return value,
 * or any exception it throws, becomes the Result.
 */
package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.analytics.AnalyticsEvent3
import com.yandex.passport.internal.core.accounts.AccountsSaver

class FetchAndSaveMasterAccountUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val fetchMasterAccountUseCase: FetchMasterAccountUseCase,
    private val accountsSaver: AccountsSaver
) : UseCase<AuthorizeWithAccountParams, Result<PassportAccount>>(coroutineDispatchers.defaultDispatcher) {

    override suspend fun execute(
        params: AuthorizeWithAccountParams
    ): Result<PassportAccount> {
        val fetchResult = fetchMasterAccountUseCase.execute(params)
        // Returning here keeps the saver from running for a failed fetch.
        fetchResult.onFailure {
            return Result.failure(it)
        }

        return runCatching {
            // getOrThrow cannot throw at this point because failures returned above; any exception
            // that runCatching catches comes from saving.
            val fetchedAccount = fetchResult.getOrThrow()
            accountsSaver.saveAccount(fetchedAccount, AnalyticsEvent3(params.analyticsFromValue.value), true)
        }
    }
}
