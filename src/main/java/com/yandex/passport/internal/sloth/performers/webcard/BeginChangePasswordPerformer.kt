/*
 * Starts a password change for the account behind the current web URL push. It reads the uid from
 * the repository's variant, runs the change-password use case with it, and sends the use case's
 * result to the web card event sender as a ChangePassword event.
 */
package com.yandex.passport.internal.sloth.performers.webcard

import com.yandex.passport.internal.usecase.ChangePasswordUseCase
import com.yandex.passport.internal.usecase.UidParams
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.internal.sloth.toInternalUid
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.data.WebUrlPush

internal class BeginChangePasswordPerformer(
    private val webCardEventSender: WebCardEventSender,
    private val changePasswordUseCase: ChangePasswordUseCase,
) : CommandPerformer<Unit> {
    override suspend fun perform(dataRepository: SlothDataRepository, params: Unit): H1.c_2 = run {

        // Only a WebUrlPush variant carries a uid. Any other variant leaves the run block early
        // with EmptyResult, so neither the use case nor the event sender is called.
        val uid = when (val data = dataRepository.variant) {
            is WebUrlPush -> data.uid.toInternalUid()
            else -> return@run H1.a_2(EmptyResult)
        }

        val result = changePasswordUseCase.execute(UidParams(uid))

        // The outcome reaches the web card only through this event. The return value is
        // EmptyResult on both paths.
        webCardEventSender.send(WebCardEvent.ChangePassword(result))

        H1.a_2(EmptyResult)
    }
}
