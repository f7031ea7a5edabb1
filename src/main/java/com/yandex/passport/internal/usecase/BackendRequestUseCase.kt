package com.yandex.passport.internal.usecase

import app.coroutines.UseCase
import com.yandex.passport.common.coroutine.CoroutineDispatchers
import com.yandex.passport.internal.network.backend.BackendParams

/**
 * Runs a backend request that is made with an account's master token: the request block of the
 * params, applied to their account source, on the IO dispatcher (the block may block). A thrown
 * error comes back as a failed result.
 */
class BackendRequestUseCase(
    coroutineDispatchers: CoroutineDispatchers,
    private val backendParams: BackendParams,
) : UseCase<BackendRequestParams, Result<Any?>>(coroutineDispatchers.ioDispatcher) {

    override suspend fun run(params: BackendRequestParams): Result<Any?> =
        runCatching {
            // The block sends the request and gives back its Result: its value or failure is ours.
            when (val answer = params.request.invoke(params.backend)) {
                is Result<*> -> answer.getOrThrow()
                else -> answer
            }
        }
}
