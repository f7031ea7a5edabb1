package com.yandex.passport.internal.methods.performer

import com.yandex.passport.common.account.MasterToken
import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.network.backend.requests.SendAuthToTrackParams

private suspend fun TracksPayloadPerformer.sessionRefresh(
    environment: Environment,
    phoneNumber: Long,
    trackId: String,
    masterToken: MasterToken
): Any? {
    val params = SendAuthToTrackParams(
        environment = environment,
        phoneNumber = phoneNumber,
        trackId = trackId,
        masterToken = masterToken
    )
    // The request's result is returned as is, with no error mapping here.
    return trackPayloadRequest.execute(params)
}
