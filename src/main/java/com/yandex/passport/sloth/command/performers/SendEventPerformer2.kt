/*
 * Wraps the event from the command data in a SendEvent, hands it to the event sender and returns
 * EmptyResult. The data repository is unused and the event is not checked.
 */
package com.yandex.passport.sloth.command.performers

import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.SendEvent
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.command.data.SendData

class SendEventPerformer2(
    private val eventSender: EventSender
) : CommandPerformer<SendData> {

    override suspend fun perform(dataRepository: SlothDataRepository, data: SendData): H1.c_2 {
        val sendEvent = SendEvent(data.event)
        eventSender.sendEvent(sendEvent)
        // Any exception from sendEvent propagates out of perform, so this line runs only after a
        // completed send.
        return H1.a_2(EmptyResult)
    }
}
