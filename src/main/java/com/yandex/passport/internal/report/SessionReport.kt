package com.yandex.passport.internal.report

/** client_token.session: a session's tokens were checked (uid, token masks, success, error). */
object SessionReport : ReportEvent(ReportEventKind.CLIENT_TOKEN, "session")
