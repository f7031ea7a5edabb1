package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.PassportAccount
import com.yandex.passport.internal.network.backend.requests.DisablePhonishRequestParams
import com.yandex.passport.internal.network.backend.requests.StatusRequest

internal class DisablePhonishUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val disablePhonishRequest: StatusRequest,
) : UseCase<AccountParams, Result<Unit>>(coroutineDispatchers.ioDispatcher) {

    override suspend fun execute(params: AccountParams) = disablePhonish(params)

    // Its resume frame (ByAccountUseCaseContinuation) calls it by this name, which a Result return would mangle.
    @JvmName("disablePhonish")
    suspend fun disablePhonish(params: AccountParams): Result<Unit> = runCatching {
        // An account that is not a PassportAccount fails the cast; runCatching returns that as a
        // failed Result.
        with(params.masterAccount as PassportAccount) {
            val environment = uid.environment
            val uid = uid
            val clientInfo = masterToken.value
            // A failed request result is rethrown and reported as a failure
            disablePhonishRequest.execute(DisablePhonishRequestParams(environment, uid, clientInfo)).getOrThrow()
        }
        // Success only when the request succeeds. Exceptions thrown inside this block
        // produce a failure.
        Unit
    }
}
