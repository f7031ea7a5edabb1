package com.yandex.passport.internal.methods.performer.error

import com.yandex.passport.api.exception.AccountNotAuthorizedException
import com.yandex.passport.api.exception.PassportException
import com.yandex.passport.api.exception.PassportIOException
import com.yandex.passport.common.exception.InvalidTokenException
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.common.network.ErrorResult
import com.yandex.passport.common.network.NetworkResult
import com.yandex.passport.common.network.OkResult
import com.yandex.passport.internal.network.backend.ResultTransformer
import com.yandex.passport.internal.network.backend.requests.ErrorResponse
import com.yandex.passport.internal.network.exception.FailedResponseException
import org.json.JSONException
import java.io.IOException

/**
 * Turns the error of a use case or backend request into the exception a method hands back to its
 * caller. Each argument left null takes the default for its kind of error.
 */
class PerformerErrorMapper : ResultTransformer {

    /**
     * As a backend request's result transformer: an ok answer is its response, an error answer is
     * thrown; a refused token (invalid_grant first) as InvalidTokenException, as the requests' own
     * transformers throw it (was: a FailedResponseException, so a master token the backend refuses
     * on a track read as a failed answer, and the SDK's not-authorized handling never ran).
     */
    override fun transform(params: Any?, result: NetworkResult<*, *>): Any? = when (result) {
        is OkResult<*> -> result.response
        is ErrorResult<*> -> throw if ((result.errorResponse as? ErrorResponse)?.errors?.firstOrNull() == BackendError.INVALID_GRANT) InvalidTokenException()
            else FailedResponseException(result.errorResponse.toReportData().error)
        else -> throw NoWhenBranchMatchedException()
    }

    fun map(
        throwable: Throwable,
        ioException: Exception? = null,
        jsonException: Exception? = null,
        invalidTokenException: Exception? = null,
        runtimeException: Exception? = null,
        fallbackException: Exception? = null,
    ): Exception = when (throwable) {
        // Network and parse failures reach the caller as PassportIOException.
        is IOException -> ioException ?: PassportIOException(throwable)
        is JSONException -> jsonException ?: PassportIOException(throwable)
        // A refused token is the account's to sign in again (TokenFetcher reads it for getToken).
        is InvalidTokenException -> invalidTokenException ?: AccountNotAuthorizedException()
        // The API's own exceptions (NoAccountException, CredentialsException ...) reach the caller as they are.
        is PassportException -> throwable
        // Programming errors pass through unchanged unless the caller names a replacement.
        is RuntimeException -> runtimeException ?: throwable
        is Exception -> fallbackException ?: throwable
        else -> fallbackException ?: RuntimeException(throwable)
    }

    companion object {
        /** Java form of [map]; the mask marks the arguments that take their default (null). */
        @JvmStatic
        fun mapError(
            mapper: PerformerErrorMapper,
            throwable: Throwable,
            ioException: Exception?,
            jsonException: Exception?,
            invalidTokenException: Exception?,
            runtimeException: Exception?,
            fallbackException: Exception?,
            mask: Int,
        ): Exception = mapper.map(
            throwable,
            ioException.takeIf { mask and 2 == 0 },
            jsonException.takeIf { mask and 4 == 0 },
            invalidTokenException.takeIf { mask and 8 == 0 },
            runtimeException.takeIf { mask and 16 == 0 },
            fallbackException.takeIf { mask and 64 == 0 },
        )
    }
}
