/*
 * Turns a popup size command into a WebCardEvent.PopupSize, sends it to the web card event sender,
 * and returns EmptyResult without waiting for a reply. The card name and the four size fields are
 * copied as given; only the flag field is computed.
 */
package com.yandex.passport.internal.sloth.performers.webcard

import com.yandex.passport.internal.flags.FlagRepository
import com.yandex.passport.internal.flags.Flags
import com.yandex.passport.sloth.command.CommandPerformer
import com.yandex.passport.sloth.command.EmptyResult
import com.yandex.passport.sloth.command.data.PopupSizeData
import com.yandex.passport.sloth.data.SlothDataRepository

internal class SetPopupSizePerformer(
    private val webCardEventSender: WebCardEventSender,
    private val flagRepository: FlagRepository,
) : CommandPerformer<PopupSizeData> {

    override suspend fun perform(dataRepository: SlothDataRepository, data: PopupSizeData): H1.c_2 = run {
        val cardName = data.name

        // The flag repository is read only when the command asks for it. The event carries true
        // only if data.flagEnabled and Flags.POPUP_SIZE are both true; if data.flagEnabled is
        // false, the result is false whatever the stored flag holds.
        val isPopupSizeEnabled = if (data.flagEnabled) flagRepository[Flags.POPUP_SIZE] else false
        val parametersForCard = WebCardEvent.PopupSize(
            name = cardName,
            width = data.width,
            height = data.height,
            minWidth = data.minWidth,
            minHeight = data.minHeight,
            isFlagEnabled = isPopupSizeEnabled,
        )

        webCardEventSender.send(parametersForCard)

        H1.a_2(EmptyResult)
    }
}
