package com.yandex.passport.sloth

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Carries what the page asks for ([commands]) and how the session ends ([results]) to the host
 * screen. Nothing is dropped while no one collects. What the page tells the web view's side
 * ([sendEvent]: a hidden part, a refresh, a phone number hint) goes out on the session's [bridge]
 * with the web view host's own reports, to whoever collects it then.
 */
class EventSender {
    private val commandChannel = Channel<SlothCommand>(Channel.UNLIMITED)
    private val resultChannel = Channel<SlothResult>(Channel.UNLIMITED)

    val commands: Flow<SlothCommand> = commandChannel.receiveAsFlow()
    val results: Flow<SlothResult> = resultChannel.receiveAsFlow()

    @JvmField
    val bridge = SlothBridge()

    suspend fun sendEvent(command: SlothCommand) = commandChannel.send(command)

    suspend fun sendEvent(event: SlothEvent) = bridge.messages.emit(event)

    suspend fun sendResult(result: SlothResult) = resultChannel.send(result)
}
