package app.payment.ui

import android.os.Handler
import app.payment.CardFormData
import app.payment.PaymentErrorDetails
import app.payment.callback.ViewModelCallback
import com.yandex.payment.sdk.core.impl.InternalPaymentApi
import payment.PaymentApi
import payment.auth.DelegatingAuthCallback
import payment.auth.ProcessingState
import payment.auth.ResultState

/**
 * The new card screen's model when the payment starts after the method is chosen: the form's card
 * is handed to the payment API (provideCardData) for the payment the sheet runs; a success shows
 * on the screen, a failure goes to [onError] on the main thread.
 */
class PayAfterSelectViewModel(
    val paymentApi: PaymentApi,
    val paymentCallbacksHolder: DelegatingAuthCallback,
    val handler: Handler,
    private val onError: (PaymentErrorDetails) -> Unit
) : PaymentViewModel() {
    private val stateListener: (Any?) -> Unit = { state ->
        when (state) {
            is ResultState -> validationState.postValue(Payment)
            is ProcessingState -> handler.post { onError(state.payload) }
        }
    }

    override fun startPayment(request: CardFormData) {
        validationState.value = ClickHandler
        stateLiveData.value = ResultSuccess

        paymentCallbacksHolder.setCallbacks(ViewModelCallback(4, this))

        val api = paymentApi as InternalPaymentApi
        api.stateObservers.remove(stateListener)
        api.stateObservers.add(stateListener)
        api.provideCardData(request)
    }

    override fun onCleared() {
        (paymentApi as InternalPaymentApi).stateObservers.remove(stateListener)
        super.onCleared()
    }
}
