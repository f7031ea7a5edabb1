/*
 * Exchanges a mailish social task for a stored account. The social task id is first traded for a
 * master token. That token and the social code then go to the fetch-and-save use case, and its
 * Result is returned unchanged. Work runs on the main dispatcher.
 */
package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.network.backend.requests.token.TokenRequest
import com.yandex.passport.internal.network.backend.requests.token.TokenRequestParams

class MasterAccountFromMailishSocialUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val fetchAndSaveMasterAccountUseCase: FetchAndSaveMasterAccountUseCase,
    private val getMasterTokenByMailishSocialTaskIdRequest: TokenRequest
) :
    UseCase<SocialCodeParams, Result<PassportAccount>>(coroutineDispatchers.mainDispatcher) {

    override suspend fun execute(params: SocialCodeParams): Result<PassportAccount> {
        // getOrThrow makes a failed token request throw out of execute rather than come back as a
        // failed Result.
        val token = getMasterTokenByMailishSocialTaskIdRequest.execute(
            TokenRequestParams(params.environment, params.socialTaskId)
        ).getOrThrow()

        return fetchAndSaveMasterAccountUseCase(
            AuthorizeWithAccountParams(
                environment = params.environment,
                0L,
                masterToken = token,
                socialCode = params.socialCode,
                analyticsFromValue = AnalyticsFrom.MAILISH_SOCIAL_LOGIN,
            )
        )
    }
}
