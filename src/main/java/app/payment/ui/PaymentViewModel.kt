package app.payment.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.payment.CardFormData

/** The model of the payment methods screen: its screen, pay button and 3-DS page states. */
abstract class PaymentViewModel : ViewModel() {
    val validationState = MutableLiveData<ReportCategory>()
    val stateLiveData = MutableLiveData<PaymentStatus>()
    val loadingState = MutableLiveData<ChallengeState>()

    /** The last valid method posted to the selection listeners; null after an invalid one. */
    var pendingMethod: Any? = null

    abstract fun startPayment(request: CardFormData)
}
