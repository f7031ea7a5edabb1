/*
 * Registers a phonish account for the track given in the params, sending the environment and the
 * track id. A successful response is turned into a LoginResponse, while a failed request Result
 * passes through unchanged.
 */
package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.entities.ClientToken
import com.yandex.passport.internal.network.backend.requests.RegisterPhonishRequest
import com.yandex.passport.internal.network.backend.requests.RegisterPhonishRequestBody
import com.yandex.passport.internal.network.response.LoginResponse

internal class RegisterPhonishUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val registerPhonishRequest: RegisterPhonishRequest
) : UseCase<TrackClientParams, Result<LoginResponse>>(coroutineDispatchers.mainDispatcher) {

    override suspend fun execute(params: TrackClientParams): Result<LoginResponse> {
        val requestResult =
            registerPhonishRequest.request(RegisterPhonishRequestBody(params.environment, params.trackId))

        // A master token that is null, empty or "-" counts as absent, so "-" becomes null while
        // "abc" becomes MasterToken("abc"). The client token is paired with the caller's clientId.
        return requestResult.map { result ->
            LoginResponse(
                masterToken = result.masterToken
                    .takeUnless { it.isNullOrEmpty() || it == "-" }
                    ?.let(::MasterToken),
                userInfo = result.userInfo,
                clientToken = result.clientToken?.let { ClientToken(it, params.clientId) },
            )
        }
    }
}
