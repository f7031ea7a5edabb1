/*
 * Signs in with a login and password. The environment's client authenticates them, and its
 * response is passed with the flags and analytics source to the authorize use case.
 */
package com.yandex.passport.internal.account

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.analytics.AnalyticsFrom
import com.yandex.passport.internal.usecase.AuthorizeWithAccountParams

internal class UpdateAccountLambda(
    private val interactor: LoginController,
    private val uid: Environment,
    private val login: String,
    private val password: String,
    private val flags: Int,
    private val analytics: AnalyticsFrom
) {
    suspend operator fun invoke(): Any {

        val uid_ = uid
        val auth_response = interactor.clientChooser
            .getClient(uid_)
            .authenticateWithPassword(
                login,
                password
            )
        
        val useCase = interactor.authorizeUseCase
        val params = AuthorizeWithAccountParams(
            uid_,
            0L,
            auth_response,
            flags,
            analytics
        )
        
        // Unlike SaveAccountLambda, this returns the use case result as it is, without calling
        // getOrThrow.
        return useCase.execute(params)    
    }
}
