package payment.screen

import android.net.Uri
import app.common.Callback
import app.payment.PaymentErrorDetails
import payment.PollingResultNone

/** A payment screen hearing its payment: the 3-DS page to show and hide, then the result or error. */
interface PaymentScreenCallback : Callback<PollingResultNone, PaymentErrorDetails> {
    fun showThreeDs(uri: Uri)

    fun hideThreeDs()
}
