package payment.auth

import android.net.Uri
import payment.PaymentCallbacks
import payment.screen.PaymentScreenCallback

/**
 * The 3-DS step's delegate for a payment a screen (or a plain result callback) runs: [onStarted]
 * runs when the payment starts; a screen shows the 3-DS page and hides it when the step ends.
 */
class CompletionCallback(
    @JvmField val handler: Any,
    @JvmField val onStarted: () -> Any?,
) : PaymentCallbacks {

    override fun onStart() {
        onStarted()
    }

    override fun onRedirect(uri: Uri) {
        (handler as? PaymentScreenCallback)?.showThreeDs(uri)
    }

    override fun onSuccess() {
        (handler as? PaymentScreenCallback)?.hideThreeDs()
    }

    override fun onCancel() {
        (handler as? PaymentScreenCallback)?.hideThreeDs()
    }
}
