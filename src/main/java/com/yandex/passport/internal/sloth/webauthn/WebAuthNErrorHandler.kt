/*
 * Cancels the wrapped coroutine Job, imported under the alias WebAuthNController, each time it is
 * invoked, and ignores the cause.
 */
package com.yandex.passport.internal.sloth.webauthn

import kotlinx.coroutines.Job as WebAuthNController

internal class WebAuthNErrorHandler(
    private val webAuthNController: WebAuthNController
) : Function1<Throwable, Unit> {
    override fun invoke(cause: Throwable) {
        webAuthNController.cancel()
    }
}
