package app.payment

import android.net.Uri
import app.network.RetryAction
import app.network.UriWrapper
import app.util.resolve

/**
 * State of one card binding's verification poll: the listener that hears it, whether the 3-DS
 * status was already received, and whether the 3-DS page was already opened.
 */
class VerificationState(
    @JvmField val challengeListener: Any?,
    @JvmField val eventReporter: EventReporter
) {
    @JvmField
    var statusReceived: Boolean = false

    @JvmField
    var threeDsOpened: Boolean = false

    /**
     * A verification not final yet: when it asks for 3-DS and gives a page, the page is opened
     * once through the listener. Polling goes on.
     */
    fun handlePending(response: BindingVerification): Any {
        val url = response.threeDsUrl
        if (response.status == "3ds_required" && url != null && !threeDsOpened) {
            threeDsOpened = true
            (eventReporter as EventDispatcher).dispatchEvent(EventFactory.event("3ds_confirmation"))
            (challengeListener as PaymentCallback).setRedirectUri(UriWrapper(Uri.parse(url)))
        }
        return resolve(RetryAction.retry)
    }
}
