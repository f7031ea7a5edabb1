package com.yandex.passport.internal.sloth.performers.webcard

import kotlinx.coroutines.flow.MutableSharedFlow

/** Carries [WebCardEvent]s from the performers to the web card screen. */
class WebCardEventSender {
    val events = MutableSharedFlow<WebCardEvent>(extraBufferCapacity = 16)

    suspend fun send(event: WebCardEvent) = events.emit(event)
}

object WebCardEventSenderFactory : dagger.internal.Factory<WebCardEventSender> {
    override fun get() = WebCardEventSender()
}
