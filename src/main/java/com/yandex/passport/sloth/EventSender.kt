package com.yandex.passport.sloth

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Carries what the page asks for ([commands]) and how the session ends ([results]) to the host
 * screen. Nothing is dropped while no one collects.
 */
class EventSender {
    private val commandChannel = Channel<SlothCommand>(Channel.UNLIMITED)
    private val resultChannel = Channel<SlothResult>(Channel.UNLIMITED)

    val commands: Flow<SlothCommand> = commandChannel.receiveAsFlow()
    val results: Flow<SlothResult> = resultChannel.receiveAsFlow()

    suspend fun sendEvent(command: SlothCommand) = commandChannel.send(command)

    suspend fun sendResult(result: SlothResult) = resultChannel.send(result)
}
