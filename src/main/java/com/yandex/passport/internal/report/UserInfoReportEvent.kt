package com.yandex.passport.internal.report

/** user_info.request: the result of a user info request. */
object UserInfoReportEvent : ReportEvent(ReportEventKind.USER_INFO, "request")
