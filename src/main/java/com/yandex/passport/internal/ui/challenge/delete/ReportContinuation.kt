package com.yandex.passport.internal.ui.challenge.delete

import com.yandex.passport.common.Closeable

/**
 * Completion handler of the job a web session ran in: when the job ends (normally, by error or
 * by cancellation) the session it held is closed. Kind 1 is the user menu's session.
 */
class ReportContinuation(private val session: Closeable, private val kind: Int) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        session.close()
    }
}
