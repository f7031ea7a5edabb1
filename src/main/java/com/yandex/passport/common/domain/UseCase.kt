package com.yandex.passport.common.domain

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.cancellation.CancellationException

/**
 * Runs a wrapped use case on a dispatcher and hands back its value or failure as a Result; a
 * failure the subclass calls retryable ([shouldRetry]) is run again, up to [getMaxAttempts] more
 * times, [getDelayMillis] apart.
 */
abstract class UseCase(
    private val dispatcher: CoroutineDispatcher,
    private val useCase: app.coroutines.UseCase<*, *>,
) {
    open fun getRetryCount(): Int = 0

    open fun isRetryable(e: Throwable): Boolean = false

    /** How many more attempts a retryable failure gets; by default [getRetryCount]. */
    open fun getMaxRetries(): Int = getRetryCount()

    /** The attempts already made before this use case runs (a retry wrapper may count them). */
    open fun getAttempts(): Int = 0

    open fun getMaxAttempts(): Int = getMaxRetries()

    /** The pause before another attempt. */
    open fun getDelayMillis(): Long = 0

    open fun shouldRetry(e: Throwable): Boolean = isRetryable(e)

    /** One attempt. */
    @Suppress("UNCHECKED_CAST")
    open suspend fun run(argument: Any?): Result<Any?> = withContext(dispatcher) {
        try {
            val value = (useCase as app.coroutines.UseCase<Any?, Any?>).execute(argument)
            // A use case that hands its failure back as a failed Result (the wrapped URL use cases
            // do) fails this attempt with it, so that it is retried or not like a thrown one.
            val failure = (value as? Result<*>)?.exceptionOrNull() ?: lang.Result.exceptionOrNull((value as? lang.Result)?.value)
            if (failure != null) Result.failure(failure) else Result.success(value)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }

    suspend fun execute(argument: Any?): Result<Any?> {
        var attempt = getAttempts()
        while (true) {
            val result = run(argument)
            val error = result.exceptionOrNull() ?: return result
            if (attempt >= getMaxAttempts() || !shouldRetry(error)) return result
            attempt++
            delay(getDelayMillis())
        }
    }

    companion object {
        /** [UseCase.execute] from Java: runs it on [continuation] (the resume frame DomainCoroutineContinuation calls it). */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun execute(useCase: UseCase, argument: Any?, continuation: kotlin.coroutines.Continuation<Any?>): Any? =
            (suspend { useCase.execute(argument) }).startCoroutineUninterceptedOrReturn(continuation as kotlin.coroutines.Continuation<Result<Any?>>)
    }
}
