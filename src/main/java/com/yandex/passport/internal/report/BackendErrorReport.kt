package com.yandex.passport.internal.report

/** backend.error: the backend answered with an error body. */
object BackendErrorReport : ReportEvent(ReportEventKind.BACKEND, "error")
