package com.yandex.passport.internal.sloth.performers.usermenu

import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.command.data.FinishWithItemData
import com.yandex.passport.sloth.data.SlothDataRepository

/**
 * Reports the chosen menu item to the event sender and always finishes with Done, never waiting for a
 * reply.
 */
internal class UserMenuPerformer(
    private val eventSender: UserMenuEventSender
) : CommandPerformer<FinishWithItemData> {

    override suspend fun perform(
        dataRepository: SlothDataRepository,
        data: FinishWithItemData
    ): H1.c_2 = run {
        // Action and params are passed on unchanged, without checks here.
        eventSender.send(UserMenuPerformResult(data.item, data.params))
        H1.a_2(EmptyResult)
    }
}
