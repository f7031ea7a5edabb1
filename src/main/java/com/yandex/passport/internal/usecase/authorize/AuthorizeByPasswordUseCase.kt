/*
 * Signs a user in with a password and saves the account that results. execute looks up client
 * credentials for the requested environment and sends one password request. A successful response
 * goes to AccountSaveUseCase, and the saved account is returned as a success. authorizeByPassword
 * only forwards to execute. The base UseCase is given the default dispatcher.
 */
package com.yandex.passport.internal.usecase.authorize

import app.coroutines.UseCase
import com.yandex.passport.api.exception.CredentialsException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.network.backend.requests.PasswordParams as AuthorizeByPasswordParams
import com.yandex.passport.internal.network.backend.requests.TrackedBackend
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.usecase.AccountSaveUseCase
import com.yandex.passport.internal.usecase.AuthorizedAccountParams

internal class AuthorizeByPasswordUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val processAuthorizationResultUseCase: AccountSaveUseCase,
    private val authorizeByPasswordRequest: TrackedBackend,
    private val properties: PassportProperties,
) : UseCase<PasswordParams, Result<ParcelableAccount>>(coroutineDispatchers.defaultDispatcher) {

    override suspend fun execute(params: PasswordParams): Result<ParcelableAccount> {
        val environment = params.environment
        // Missing credentials throw CredentialsException instead of returning a failure Result.
        // Credentials of any type other than EncryptedCredentials throw ClassCastException.
        val credentials = (properties.getCredentials(environment)
            ?: throw CredentialsException(environment)) as EncryptedCredentials

        // Of the client credentials, only the encrypted id hash goes into this request. The track
        // id, captcha answer and analytics value are passed through from the caller unchanged.
        val loginResult =
            authorizeByPasswordRequest.execute(
                AuthorizeByPasswordParams(
                    params.environment,
                    params.trackId,
                    params.password,
                    params.avatarUrl,
                    params.captchaAnswer,
                    credentials.encryptedIdHash,
                    params.analyticFromValue.value
                )
            )

        // A failed login is passed on as it is; a successful one is saved as an account
        val loginResponse = loginResult.getOrElse { return Result.failure(it) }
        // The saved result is cast to ParcelableAccount, so a different type throws rather than
        // becoming a failure Result.
        return Result.success(
            processAuthorizationResultUseCase(
                AuthorizedAccountParams(params.environment, loginResponse, params.analyticFromValue)
            ) as ParcelableAccount
        )
    }

    // The name its resume frame (PasswordContinuation) calls, which a Result return would mangle.
    @JvmName("authorizeByPassword")
    suspend fun authorizeByPassword(params: PasswordParams): Result<ParcelableAccount> = execute(params)
}
