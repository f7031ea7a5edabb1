package com.yandex.passport.internal.sloth.performers.usermenu

import kotlinx.coroutines.flow.MutableSharedFlow

/** The menu item the page finished with. */
data class UserMenuPerformResult(@JvmField val item: String, @JvmField val params: String?)

/** Carries the chosen menu item from the performer to the user menu screen. */
class UserMenuEventSender {
    val eventSender = MutableSharedFlow<UserMenuPerformResult>(extraBufferCapacity = 16)

    suspend fun send(result: UserMenuPerformResult) = eventSender.emit(result)
}

object UserMenuEventSenderFactory : dagger.internal.Factory<UserMenuEventSender> {
    override fun get() = UserMenuEventSender()
}
