package com.yandex.passport.sloth.command.performers

import com.yandex.passport.sloth.CloseEvent
import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.command.EmptyResult

internal class DismissPerformer(private val eventSender: EventSender) : CommandPerformer<Unit> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: Unit): H1.c_2 {
        // Dismissal is sent as the session's result (sendResult); the command always replies with
        // EmptyResult.
        eventSender.sendResult(CloseEvent.DISMISS)
        return H1.a_2(EmptyResult)
    }
}
