@file:JvmName("ExceptionUtils")

package com.bumptech.glide

import com.yandex.passport.common.network.BackendError
import com.yandex.passport.internal.network.exception.BackendErrorException

/** Throws the backend's error code as a BackendErrorException. */
fun throwAsException(error: BackendError): Nothing = throw BackendErrorException(error)

/** Rethrows the error as it is. */
fun throwAsException(error: Throwable): Nothing = throw error
