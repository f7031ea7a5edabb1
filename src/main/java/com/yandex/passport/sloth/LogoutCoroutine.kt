/*
 * A logout is signalled by sending CloseEvent.DISMISS as the session's result.
 */
package com.yandex.passport.sloth

suspend fun logout(sessionHolder: SlothSession) {
    sessionHolder.eventSender.sendResult(CloseEvent.DISMISS)
}
