package com.yandex.passport.internal.ui.sloth.webcard

import com.bumptech.glide.e_2
import com.yandex.passport.common.url.CommonUrl
import com.yandex.passport.internal.sloth.performers.webcard.WebCardEvent
import com.yandex.passport.sloth.FinishEvent
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger
import mappers.Mappers

/**
 * The web card screen's side of its view model's flows. Kind 0 takes the commands the page sent
 * (the performers answer them; the screen logs them), but the page's finish ends the card with
 * 666 (read back as [WebCardResults.FINISHED]), as the standalone screen ends. Kind 1 takes the
 * card events: an OpenUrl loads its page in the card, a password change closes the card with the
 * account's signed-in password page for the host to open (or its failure).
 */
internal class ActivityEventCollector(
    private val activity: WebCardSlothActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            if (value == FinishEvent) {
                e_2.a0(activity, Mappers.toActivityResult(WebCardResults.FINISHED))
                return
            }
            if (Logger.isEnabled()) Logger.log(2, null, "web card command: $value")
            return
        }
        when (value) {
            is WebCardEvent.OpenUrl -> activity.component.ui.ui.webView.loadUrl(value.url)
            is WebCardEvent.ChangePassword -> {
                // The signed-in password page goes back to the host to open (43, read as WebCardOpenUrl).
                val effect = (value.result as Result<*>).fold({ WebCardOpenUrl((it as CommonUrl).urlString) }, { WebCardFailure(it) })
                e_2.a0(activity, Mappers.toActivityResult(effect))
            }
            else -> if (Logger.isEnabled()) Logger.log(2, null, "web card event: $value")
        }
    }
}
