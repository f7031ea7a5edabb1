package com.yandex.passport.internal.network.backend.requests

import com.yandex.passport.common.network.BackendErrorReportData
import com.yandex.passport.common.network.ErrorResponse

/** An error answer that carries the exception it stands for; reported under the exception's class. */
class ErrorPayload(@JvmField val exception: Throwable) : ErrorResponse {
    override fun toReportData() = BackendErrorReportData(exception.javaClass.name, exception.message, null)
}
