package com.yandex.passport.internal.methods.performer

import com.yandex.passport.api.exception.DeprecatedApiException
import com.yandex.passport.internal.methods.SecretMethod

private suspend fun AcceptDeviceAuthorizationPerformer.secretExchange(
    method: SecretMethod
): Result<Any?> {
    val uid = method.uid
    val authenticatedUid = method.authenticatedUid
    val secret = method.secret
    // Failures are replaced by the mapped exception. A DeprecatedApiException carrying the
    // message, or empty text when there is none, is passed as the default.
    return acceptDeviceAuthorization(uid, authenticatedUid, secret).recoverCatching { throwable ->
        throw errorMapper.map(
            throwable = throwable,
            fallbackException = DeprecatedApiException(
                throwable.message ?: ""
            )
        )
    }
}
