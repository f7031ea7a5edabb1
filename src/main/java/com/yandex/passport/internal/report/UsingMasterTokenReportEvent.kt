package com.yandex.passport.internal.report

/** master_token.request: the result of a request made with the account's master token. */
object UsingMasterTokenReportEvent : ReportEvent(ReportEventKind.MASTER_TOKEN, "request")
