/*
 * Handles a visibility command, where the isShow flag in ActionData picks which of two events is
 * emitted for params.name, then replies with EmptyResult.
 */
package com.yandex.passport.sloth.command.performers

import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.HideEvent
import com.yandex.passport.sloth.ShowEvent
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.command.data.ActionData

internal class VisibilityPerformer(
    private val eventSender: EventSender,
) : CommandPerformer<ActionData> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: ActionData): H1.c_2 {
        // Show goes out as a result (sendResult), hide through sendEvent; both carry the same name
        // and animated flag.
        if (params.isShow) {
            eventSender.sendResult(ShowEvent(params.name, params.animated))
        } else {
            eventSender.sendEvent(HideEvent(params.name, params.animated))
        }
        // The reply is the same for show and hide, so callers cannot tell from it which event was
        // sent.
        return H1.a_2(EmptyResult)
    }
}
