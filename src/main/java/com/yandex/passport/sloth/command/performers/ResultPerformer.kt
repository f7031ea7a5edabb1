/*
 * Emits a ResultEvent with the uid when the repository variant is Relogin and sends nothing
 * otherwise; either way the command replies with EmptyResult.
 */
package com.yandex.passport.sloth.command.performers

import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.ResultEvent
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.data.Relogin
import com.yandex.passport.sloth.data.SlothDataRepository

internal class ResultPerformer(
    private val eventSender: EventSender,
    private val params: SlothDataRepository
) : CommandPerformer<Unit> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: Unit): H1.c_2 {
        // this.params is the constructor's repository, not the Unit argument; the dataRepository
        // argument is not read.
        val state = this.params.variant
        if (state is Relogin) {
            eventSender.sendEvent(ResultEvent(state.uid))
        }

        return H1.a_2(EmptyResult)
    }
}
