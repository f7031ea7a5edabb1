/*
 * Fetches an authorization code for a child account on behalf of a parent account already stored
 * on the device. The parent's uid picks both the environment and the stored account; that
 * account's master token and uid go into a ChildCodeRequest along with optional client credentials
 * and the child's uid, and the mapped request's success value is cast to AuthorizationCodeResult.
 */
package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.api.exception.NoAccountException
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.core.accounts.AccountProvider
import com.yandex.passport.internal.credentials.DummyCredentials
import com.yandex.passport.internal.credentials.ProvidedCredentials
import com.yandex.passport.internal.entities.AuthorizationCodeResult
import com.yandex.passport.internal.network.backend.requests.ChildCodeRequest
import com.yandex.passport.internal.network.backend.requests.MappedRequest
import com.yandex.passport.internal.properties.PassportProperties

internal class GetChildCodeByUidParentUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val getChildCodeByUidParentRequest: MappedRequest,
    private val properties: PassportProperties,
    private val accountsRetriever: AccountProvider
) : UseCase<ChildAccountParams, Result<AuthorizationCodeResult>>(coroutineDispatchers.mainDispatcher) {

    /**
     * A missing parent account throws NoAccountException from here rather than producing a failed
     * Result.
     */
    override suspend fun execute(parameters: ChildAccountParams): Result<AuthorizationCodeResult> {
        // This one environment drives both the configured credentials lookup and the request.
        val environment = parameters.parentUid.environment

        // Client credentials come from the configured properties, are omitted, or are given by the caller
        val contextUtils = when (val credentialsProvider = parameters.credentialsProvider) {
            is DummyCredentials -> {
                val clientCredentials = properties.getCredentials(environment)
                clientCredentials
            }
            is ProvidedCredentials -> credentialsProvider.clientCredentials
            else -> null
        }
        // Only a parent found among stored accounts can proceed.
        val parentAccount = accountsRetriever.getAccount().findAccount(parameters.parentUid)
            ?: throw NoAccountException(parameters.parentUid)
        val request = ChildCodeRequest(parentAccount.masterToken, environment, parentAccount.uidValue, contextUtils, parameters.childUid)
        // The answer's code is the use case's value, as the method hands it to the host (a parcel).
        return getChildCodeByUidParentRequest.execute(request).map { it as AuthorizationCodeResult }
    }
}
