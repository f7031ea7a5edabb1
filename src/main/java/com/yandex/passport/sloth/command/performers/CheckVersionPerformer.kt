/*
 * Checks Google Play Services availability and, only when it reports success, emits an event
 * carrying a CompletableDeferred, then suspends until that deferred is completed and converts its
 * value into the command outcome.
 */
package com.yandex.passport.sloth.command.performers

import android.content.Context
import app.callbacks2.SwitchLambda
import com.yandex.passport.sloth.EventSender
import com.yandex.passport.sloth.ResultHolder
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.command.ErrorResult
import kotlinx.coroutines.CompletableDeferred
import com.google.android.gms.common.GoogleApiAvailability
import com.yandex.passport.sloth.command.toOutcome

internal class CheckVersionPerformer(
    private val context: Context,
    private val eventSender: EventSender
) : CommandPerformer<Unit> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: Unit): H1.c_2 {
        // A non-zero status means the required version is not available.
        val ok = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context, 220000000) == 0
        // On failure this returns at once, so no event is sent and nothing waits.
        if (!ok) {
            return ErrorResult.Default.toOutcome()
        }
        val checkResult = CompletableDeferred<Any>()
        eventSender.sendEvent(ResultHolder { SwitchLambda(23, checkResult).invoke(it) })
        // await has no timeout, so the reply is whatever value completes checkResult, passed
        // through toOutcome.
        return checkResult.await().toOutcome()
    }
}
