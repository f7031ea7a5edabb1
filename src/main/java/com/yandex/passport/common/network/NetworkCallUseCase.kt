/*
 * Wraps a UseCase that turns an OkHttp Request into a Response, and screens its result. run casts
 * the argument to a Request and hands it to executeRequest, which calls the base run and then
 * inspects the Response. Failures that are IOExceptions count as retryable, and the retry count is
 * the mutable retryCount field. The companion exposes the same check as a static call that takes
 * an explicit continuation.
 */
package com.yandex.passport.common.network

import com.yandex.passport.common.domain.UseCase
import kotlinx.coroutines.CoroutineDispatcher
import okhttp3.Request as F_2
import okhttp3.Response as J_2
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class NetworkCallUseCase(
    dispatcher: CoroutineDispatcher,
    useCase: app.coroutines.UseCase<F_2, J_2>
) : UseCase(dispatcher, useCase) {
    @JvmField
    var retryCount: Int = 0

    override suspend fun run(argument: Any?): Result<Any?> {
        return executeRequest(argument as F_2)
    }

    // A successful or 304 response passes through; any other response without a body becomes an IOException failure.
    private suspend fun executeRequest(request: F_2): Result<Any?> {
        val result = super.run(request)
        if (result.isFailure) {
            return result
        }
        // A success value that is not a Response, including null, fails the cast, and that
        // exception is returned as a failure.
        val response = runCatching { result.getOrNull() as J_2 }.getOrElse { return Result.failure(it) }
        // isSuccessful is true for codes 200 through 299, and any exception from reading it is
        // returned as a failure.
        val successCheck = runCatching { response.isSuccessful }
        if (successCheck.isFailure) {
            return Result.failure(successCheck.exceptionOrNull()!!)
        }
        if (successCheck.getOrThrow()) {
            return result
        }
        val code = response.code
        if (code == 304) {
            return result
        }
        // A response with some other code that does have a body, such as a 500 with an error
        // payload, still returns the original success result, so callers can read that body.
        val bodyCheck = runCatching { if (response.body == null) throw IOException("Response code $code") }
        if (bodyCheck.isFailure) {
            return Result.failure(bodyCheck.exceptionOrNull()!!)
        }
        return result
    }

    /**
     * Starts at 0 unless a caller sets the field.
     */
    override fun getRetryCount(): Int = retryCount

    /**
     * The "Response code" failure built in executeRequest is an IOException, so it qualifies.
     */
    override fun isRetryable(e: Throwable): Boolean = e is IOException

    /**
     * The static call returns either the Result or COROUTINE_SUSPENDED if the call suspends, and
     * checkNotNull rejects a null request with IllegalStateException.
     */
    companion object {
        /** executeRequest as its Java resume frame (ErrorResponseContinuation) calls it. */
        @JvmStatic
        fun executeRequest(useCase: NetworkCallUseCase, request: F_2?, continuation: Continuation<Any?>): Any? =
            suspend { useCase.executeRequest(checkNotNull(request)) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
