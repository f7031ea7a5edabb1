/*
 * Starts a payment through the internal payment API and follows its state through a listener.
 * startPayment first sets validationState to ClickHandler and stateLiveData to ResultSuccess. It
 * then installs a ViewModelCallback as the auth callbacks and removes the listener before adding
 * it back, so repeated starts leave one registration. Only after that does it hand the request to
 * the API.
 */
package app.payment.ui

import android.os.Handler
import payment.PaymentApi
import app.payment.callback.ViewModelCallback
import app.payment.CardFormData as RequestStage
import payment.auth.DelegatingAuthCallback
import app.payment.listener.ViewModelStateListener
import com.yandex.payment.sdk.core.impl.InternalPaymentApi

class PayViewModel(
    val paymentApi: PaymentApi,
    val paymentCallbacksHolder: DelegatingAuthCallback,
    val handler: Handler
) : PaymentViewModel() {
    private val stateListener = ViewModelStateListener(7, this)

    override fun startPayment(request: RequestStage) {
        validationState.value = ClickHandler
        stateLiveData.value = ResultSuccess

        paymentCallbacksHolder.setCallbacks(ViewModelCallback(4, this))

        (paymentApi as InternalPaymentApi).stateObservers.remove(stateListener)
        (paymentApi as InternalPaymentApi).stateObservers.add(stateListener)

        (paymentApi as InternalPaymentApi).startPayment(request)
    }

    /**
     * The listener holds this view model, so it is removed from the API before the view model is
     * cleared.
     */
    override fun onCleared() {
        (paymentApi as InternalPaymentApi).stateObservers.remove(stateListener)
        super.onCleared()
    }
}
