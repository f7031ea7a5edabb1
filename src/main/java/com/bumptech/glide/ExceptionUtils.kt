@file:JvmName("ExceptionUtils")

package com.bumptech.glide

import com.yandex.passport.common.exception.InvalidTokenException
import com.yandex.passport.common.network.BackendError
import com.yandex.passport.internal.network.exception.BackendErrorException

/** Throws the backend's error code as a BackendErrorException; a refused token as InvalidTokenException. */
fun throwAsException(error: BackendError): Nothing =
    throw if (error == BackendError.INVALID_GRANT) InvalidTokenException() else BackendErrorException(error)

/** Rethrows the error as it is. */
fun throwAsException(error: Throwable): Nothing = throw error
