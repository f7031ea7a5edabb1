package payment.callbacks

import android.net.Uri
import app.payment.ui.Failure
import app.payment.ui.Failure2
import app.payment.ui.PaymentViewModel
import payment.PaymentCallbacks
import payment.bindcard.BindCardViewModel
import payment.bindcard.UrlEvent

/**
 * The 3-DS step's delegate of a screen model, chosen by [kind]: 1 the bind-card model (the page
 * goes out as its UrlEvent), 4 the payment methods model (the page opens and, when the step ends,
 * closes through its loadingState).
 */
class ViewModelCallback(private val kind: Int, private val target: Any) : PaymentCallbacks {

    override fun onRedirect(uri: Uri) {
        when (kind) {
            1 -> (target as BindCardViewModel).eventState.setValue(UrlEvent(uri.toString()))
            else -> (target as PaymentViewModel).loadingState.value = Failure(uri)
        }
    }

    override fun onSuccess() {
        if (kind != 1) {
            (target as PaymentViewModel).loadingState.value = Failure2
        }
    }

    override fun onCancel() {
        onSuccess()
    }
}
