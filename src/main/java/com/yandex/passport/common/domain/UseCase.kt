package com.yandex.passport.common.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a wrapped use case on a dispatcher and hands back its value or failure as a Result; a
 * failure the subclass calls retryable is run again, up to [getRetryCount] more times.
 */
abstract class UseCase(
    private val dispatcher: CoroutineDispatcher,
    private val useCase: app.coroutines.UseCase<*, *>,
) {
    open fun getRetryCount(): Int = 0

    open fun isRetryable(e: Throwable): Boolean = false

    /** One attempt. */
    @Suppress("UNCHECKED_CAST")
    open suspend fun run(argument: Any?): Result<Any?> = withContext(dispatcher) {
        try {
            Result.success((useCase as app.coroutines.UseCase<Any?, Any?>).execute(argument))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun execute(argument: Any?): Result<Any?> {
        var attempt = 0
        while (true) {
            val result = run(argument)
            val error = result.exceptionOrNull() ?: return result
            if (attempt >= getRetryCount() || !isRetryable(error)) return result
            attempt++
        }
    }
}
