/*
 * Turns ExecuteParams into an OpenUrlResult built from url and purpose, passes it to sendResult
 * rather than sendEvent, and replies with EmptyResult.
 */
package com.yandex.passport.sloth.command.performers

import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.OpenUrlResult
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.command.data.ExecuteParams

internal class SendEventPerformer(
    private val eventSender: EventSender,
) : CommandPerformer<ExecuteParams> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: ExecuteParams): H1.c_2 {
        eventSender.sendResult(
            OpenUrlResult(params.url, params.purpose)
        )
        // The reply is the same whatever url or purpose were given.
        return H1.a_2(EmptyResult)
    }
}
