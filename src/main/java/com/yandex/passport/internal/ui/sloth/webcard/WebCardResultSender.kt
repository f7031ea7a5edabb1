/*
 * When the repository's variant is a PayUrl, emits an OpenUrl event with openLastUrl. The event
 * carries the URL as given, or, when needReadUrl is set, the authorization URL fetched for the
 * variant's uid.
 */
package com.yandex.passport.internal.ui.sloth.webcard

import com.yandex.passport.internal.sloth.performers.webcard.WebCardEvent
import com.yandex.passport.sloth.data.PayUrl
import com.yandex.passport.sloth.data.SlothDataRepository

internal suspend fun WebCardViewModel.WebCardResultSender(
    slothDataRepository: SlothDataRepository,
    needReadUrl: Boolean,
    url: String,
    openLastUrl: Boolean,
) {
    val params = slothDataRepository.variant
    // Other variants emit nothing, and so does a null authorization URL.
    if (params is PayUrl) {
        (if (needReadUrl) fetchAuthorizationUrl(
            url,
            params.uid
        ) else url)?.let {
            globalComponent.getWebCardEventSender().events.emit(
                WebCardEvent.OpenUrl(
                    it,
                    openLastUrl,
                )
            )
        }
    }
}
