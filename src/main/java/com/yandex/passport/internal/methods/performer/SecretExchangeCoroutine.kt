/*
 * Accepts a device authorization for the uid and user code carried by a SecretMethod, and swaps
 * any failure for the exception that errorMapper maps it to.
 */
package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.DeprecatedApiException
import com.yandex.passport.internal.entities.Uid
import com.yandex.passport.internal.methods.SecretMethod

internal suspend fun AcceptDeviceAuthorizationPerformer.secretExchange(
    method: SecretMethod
): Result<Any?> {
    val uid = method.uid.value as Uid
    val userCode = method.userCode.value as String
    // Throwing inside recoverCatching keeps the Result failed, now holding the mapped exception
    // instead of the original one.
    return acceptDeviceAuthorization(uid, userCode).recoverCatching { throwable ->
        throw errorMapper.map(
            throwable = throwable,
            fallbackException = DeprecatedApiException(
                throwable.message ?: ""
            )
        )
    }
}
