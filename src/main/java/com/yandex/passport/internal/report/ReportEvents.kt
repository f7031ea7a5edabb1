package com.yandex.passport.internal.report

/** Events the callers name through this holder. */
object ReportEvents {
    /** experiments.request_result: the result of an experiments request. */
    @JvmField
    val REQUEST_RESULT: ReportEvent = object : ReportEvent(ReportEventKind.EXPERIMENTS, "request_result") {}

    @JvmField
    val FinishRegistrationSkip: ReportEvent = com.yandex.passport.internal.report.FinishRegistrationSkip.INSTANCE
}
