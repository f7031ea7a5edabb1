package com.yandex.passport.internal.report

/** dear_diary.method_error: a method recorded in the diary failed. */
object SendSmsCodeContinuation : ReportEvent(ReportEventKind.DEAR_DIARY, "method_error")
