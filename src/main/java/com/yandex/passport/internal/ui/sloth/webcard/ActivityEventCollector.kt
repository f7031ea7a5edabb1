package com.yandex.passport.internal.ui.sloth.webcard

import android.app.Activity
import com.yandex.passport.internal.sloth.performers.webcard.WebCardEvent
import kotlinx.coroutines.flow.FlowCollector
import logging.Logger

/**
 * The web card screen's side of its view model's flows. Kind 0 takes the commands the page sent
 * (the performers answer them; the screen only logs them). Kind 1 takes the card events: an
 * OpenUrl loads its page in the card, a finished password change closes the card with success.
 */
internal class ActivityEventCollector(
    private val activity: WebCardSlothActivity,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (kind == 0) {
            if (Logger.isEnabled()) Logger.log(2, null, "web card command: $value")
            return
        }
        when (value) {
            is WebCardEvent.OpenUrl -> activity.component.ui.ui.webView.loadUrl(value.url)
            is WebCardEvent.ChangePassword -> {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }
            else -> if (Logger.isEnabled()) Logger.log(2, null, "web card event: $value")
        }
    }
}
