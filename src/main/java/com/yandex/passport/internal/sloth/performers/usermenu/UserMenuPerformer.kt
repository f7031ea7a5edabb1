package com.yandex.passport.internal.sloth.performers.usermenu

import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.command.CommandResult
import com.yandex.passport.sloth.data.SlothDataRepository
import outcome.Ok

/**
 * Reports the menu action to the event sender and always finishes with Done, never waiting for a
 * reply.
 */
internal class UserMenuPerformer(
    private val eventSender: UserMenuEventSender
) : CommandPerformer<com.yandex.passport.sloth.command.data.UserMenuData> {

    override suspend fun performSuspend(
        dataRepository: SlothDataRepository,
        data: com.yandex.passport.sloth.command.data.UserMenuData
    ) = run {
        // Action and params are passed on unchanged, without checks here.
        eventSender.send(CommonParamsProvider(data.action, data.params))
        Ok(CommandResult.Done)
    }
}
