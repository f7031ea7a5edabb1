package com.yandex.passport.internal.sloth.performers.webcard

import com.yandex.passport.internal.usecase.ChangePasswordUseCase
import com.yandex.passport.internal.usecase.UidParams
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.data.SlothDataRepository
import com.yandex.passport.sloth.data.WebUrlPush
import outcome.Ok
import uidconversion.toUid

internal class BeginChangePasswordPerformer(
    private val webCardEventSender: WebCardEventSender,
    private val changePasswordUseCase: ChangePasswordUseCase,
) : CommandPerformer<Unit> {
    override suspend fun performSuspend(dataRepository: SlothDataRepository, data: Unit) = run {

        // Only a WebUrlPush variant carries a uid, so any other variant finishes as Done without
        // running the use case.
        val uid = when (val data = dataRepository.variant) {
            is WebUrlPush -> data.uid.toUid()
            else -> return@run Ok(CommandResult.Done)
        }

        val result = changePasswordUseCase.execute(UidParams(uid = uid))

        // The use case result goes to the card as events, and the command reports Done whatever
        // that result holds.
        webCardEventSender.send(WebCardEvent(events = result))

        Ok(CommandResult.Done)
    }
}
