/*
 * Exchanges a raw master token string for a new master token through a backend request, using the
 * app's credentials for the given environment. A failed request is passed on as is, while a
 * successful value is unwrapped and normalised so that a missing token becomes an empty
 * MasterToken.
 */
package com.yandex.passport.internal.usecase

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.credentials.Credentials
import com.yandex.passport.internal.network.backend.requests.ApplicationRequestParams
import com.yandex.passport.internal.network.backend.requests.ExperimentsBackendRequest
import com.yandex.passport.internal.network.backend.requests.MasterTokenParams
import com.yandex.passport.internal.properties.PassportProperties
import app.coroutines.UseCase

internal class GetMasterTokenUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val properties: PassportProperties,
    private val getMasterTokenByMasterTokenRequest: ExperimentsBackendRequest,
) : UseCase<MasterTokenParams, Result<MasterToken>>(coroutineDispatchers.mainDispatcher) {

    override suspend fun execute(params: MasterTokenParams): Result<MasterToken> {
        // locationId fills the second argument, the slot that the client-token request fills with
        // the account's uid value.
        val requestParams = ApplicationRequestParams(
            params.environment,
            params.locationId,
            MasterToken(params.masterToken),
            properties.getCredentials(params.environment) as Credentials,
            properties.applicationPackageName,
            properties.applicationVersion
        )
        val result = getMasterTokenByMasterTokenRequest.execute(requestParams)

        // map does not catch exceptions, so a value that is not a ClientToken throws from here;
        // failures pass through untouched.
        return result.map {
            // an empty value or "-" means there is no token
            val mt = (it as com.yandex.passport.internal.entities.ClientToken).value?.takeIf { value -> value.isNotEmpty() && value != "-" }
            // For example, "-" or "" yields MasterToken(""), and any other value is wrapped
            // unchanged.
            MasterToken(mt ?: "")
        }
    }
}
