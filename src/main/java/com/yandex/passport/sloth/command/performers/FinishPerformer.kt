package com.yandex.passport.sloth.command.performers

import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.FinishEvent
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.command.EmptyResult

internal class FinishPerformer(
    private val eventSender: EventSender
) : CommandPerformer<Unit> {
    override suspend fun execute(params: Unit): H1.c_2 {
        // FinishEvent goes through sendResult rather than sendUiEvent; the command itself always
        // replies with EmptyResult.
        eventSender.sendResult(FinishEvent)
        return H1.a_2(EmptyResult)
    }
}
