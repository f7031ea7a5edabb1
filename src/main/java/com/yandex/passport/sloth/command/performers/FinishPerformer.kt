package com.yandex.passport.sloth.command.performers

import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.FinishEvent
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.command.EmptyResult

internal class FinishPerformer(
    private val eventSender: EventSender
) : CommandPerformer<Unit> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: Unit): H1.c_2 {
        // FinishEvent goes out as a command (sendEvent), not as a result; the command itself always
        // replies with EmptyResult.
        eventSender.sendEvent(FinishEvent)
        return H1.a_2(EmptyResult)
    }
}
