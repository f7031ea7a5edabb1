package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.internal.Environment
import com.yandex.passport.internal.entities.ConfirmMethod

/** What a request for a confirmation code on a track's phone carries. */
data class SmsCodeSendingRequestBody(
    val environment: Environment,
    val trackId: String,
    val phoneNumber: String?,
    val language: String,
    val country: String,
    val applicationId: String,
    val confirmMethod: ConfirmMethod,
    val authBySms: Boolean,
)
