package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.credentials.MasterCredentialsProvider

/**
 * The client credentials a system account's master token was issued to, so that the token can be
 * revoked: the SDK's master credentials for the account's environment.
 */
open class MasterTokenCleanupUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val masterCredentialsProvider: MasterCredentialsProvider,
) : UseCase<AccountEnvironmentParams, Credentials>(coroutineDispatchers.defaultDispatcher) {

    override suspend fun execute(params: AccountEnvironmentParams): Credentials =
        masterCredentialsProvider.getCredentials(params.environment)
}
