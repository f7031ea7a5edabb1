package com.yandex.passport.internal.report

/** deeplink.open: a uri was opened for an account, with the mode it was opened in. */
object SendSmsCodeParams : ReportEvent(ReportEventKind.DEEPLINK, "open")
