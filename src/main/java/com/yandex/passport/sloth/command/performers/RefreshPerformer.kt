/*
 * Handles the refresh command by emitting RefreshEvent and replying with EmptyResult, without
 * reading params or repository data.
 */
package com.yandex.passport.sloth.command.performers

import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.RefreshEvent
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.command.EmptyResult

internal class RefreshPerformer(
    private val eventSender: EventSender
) : CommandPerformer<Unit> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: Unit): H1.c_2 {
        // This goes through sendEvent, not sendResult.
        eventSender.sendEvent(RefreshEvent)
        return H1.a_2(EmptyResult)
    }
}
