/*
 * Builds authorize-with-account params from a stored environment, master token, flags and
 * analytics source. It runs them through the controller's save-account use case and returns the
 * success value.
 */
package com.yandex.passport.internal.account

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.usecase.AuthorizeWithAccountParams

internal class SaveAccountLambda(
    private val interactor: LoginController,
    private val uid: Environment,
    private val account: MasterToken,
    private val flags: Int,
    private val analytics: AnalyticsFrom
) {
    suspend operator fun invoke(): Any
    {

        val useCase = interactor.saveAccountUseCase
        val uid_ = uid
        val masterToken = account
        val flags = flags
        val uid_2 = uid_
        
        val params = AuthorizeWithAccountParams(
            uid_2,
            0L,
            masterToken,
            flags,
            analytics
        )
        
        // getOrThrow unwraps the Result, so a failure is rethrown to the caller instead of being
        // returned.
        return useCase.execute(params).getOrThrow()    
    }
}
