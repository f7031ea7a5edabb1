package com.yandex.passport.internal.report

/** backend.device_authorization: the result of a device authorization request. */
object ProcessReportEvent : ReportEvent(ReportEventKind.BACKEND, "device_authorization")
