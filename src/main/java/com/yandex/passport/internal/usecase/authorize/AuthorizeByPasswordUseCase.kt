package com.yandex.passport.internal.usecase.authorize

import app.coroutines.UseCase
import com.yandex.passport.api.exception.CredentialsException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.account.ParcelableAccount
import com.yandex.passport.internal.credentials.EncryptedCredentials
import com.yandex.passport.internal.network.backend.requests.AuthorizeByPasswordParams
import com.yandex.passport.internal.network.backend.requests.TrackedBackend
import com.yandex.passport.internal.properties.PassportProperties
import com.yandex.passport.internal.usecase.AccountSaveUseCase
import com.yandex.passport.internal.usecase.AuthorizedAccountParams

/**
 * Logs in by password within the given track and saves the resulting account.
 */
internal class AuthorizeByPasswordUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val processAuthorizationResultUseCase: AccountSaveUseCase,
    private val authorizeByPasswordRequest: TrackedBackend,
    private val properties: PassportProperties,
) : UseCase<PasswordParams, Result<ParcelableAccount>>(coroutineDispatchers.defaultDispatcher) {

    override suspend fun execute(params: PasswordParams): Result<ParcelableAccount> {
        val environment = params.environment
        // Missing credentials for the environment are thrown as CredentialsException, not returned
        // as a failed Result; credentials that are not EncryptedCredentials fail the cast.
        val credentials = (properties.getEnvironmentCredentials(environment)
            ?: throw CredentialsException(environment)) as EncryptedCredentials

        // Only the client id hash is sent here; no client secret goes with a password login.
        val loginResult =
            authorizeByPasswordRequest.authorizeByPassword(
                AuthorizeByPasswordParams(
                    environment = params.environment,
                    trackId = params.trackId,
                    password = params.password,
                    uid = params.avatarUrl,
                    captchaAnswer = params.captchaAnswer,
                    encryptedClientId = credentials.encryptedIdHash,
                    analyticsData = params.analyticFromValue.value
                )
            )

        // A failed login is passed on as it is; a successful one is saved as an account
        return loginResult.map { loginResponse ->
            processAuthorizationResultUseCase(
                AuthorizedAccountParams(
                    environment = params.environment,
                    loginResponse = loginResponse,
                    clientAnalyticalDataFrom = params.analyticFromValue
                )
            )
        }
    }
}
