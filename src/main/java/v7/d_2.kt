package v7

import app.network.UriWrapper
import app.payment.PaymentCallback
import app.sloth.tasks.SlothTask
import app.util.Checks

/**
 * A running payment request's listener under the shrunk name SlothTask kinds 20, 26 and the last
 * kind read (app.payment4.TokenProvider is its name where a Google Pay payment builds one): it
 * holds the callbacks [b] that the page the backend answers with (an app.network.UriWrapper) is
 * handed to: payment.PaymentCallbacks.onRedirect for a 3-DS page (kind 20), a Callback's
 * onSuccess for the SBP binding's bank page (kind 26) and for the last kind's page result. As the
 * Google Pay payment's PaymentCallback it posts the 3-DS page to the main thread (kind 20); no kind
 * hands the payment's end on (its outcome reaches the screen through kinds 21 and 22).
 */
class d_2(@JvmField val b: Any?) : PaymentCallback {
    override fun setRedirectUri(uri: UriWrapper) {
        Checks.execute(SlothTask(this, 20, uri))
    }

    override fun onPaymentFinished() {
    }
}
