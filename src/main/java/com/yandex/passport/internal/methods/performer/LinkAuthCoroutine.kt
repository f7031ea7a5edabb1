package com.yandex.passport.internal.methods.performer

import com.yandex.passport.internal.link_auth.LinkAuthData
import com.yandex.passport.internal.methods.EnvironmentMethod
import com.yandex.passport.internal.network.backend.requests.LinkAuthRequest

private suspend fun QrLinkPerformer.linkAuth(
    method: EnvironmentMethod
): LinkAuthData {
    val environment = method.environment
    // A request failure is rethrown by getOrThrow. The environment is taken from the method, not
    // the response.
    return qrLinkRequest.execute(LinkAuthRequest(environment))
        .map { response ->
            LinkAuthData(
                environment = method.environment,
                trackId = response.trackId,
                secret = response.secret,
                secretHash = response.secretHash,
                token = response.token,
                expiresAt = response.expiresAt,
                code = response.code,
            )
        }
        .getOrThrow()
}
