package app.payment.factory

import android.os.Handler
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.payment.PaymentErrorDetails
import app.payment.ui.PayAfterSelectViewModel
import app.payment.ui.PayViewModel
import payment.PaymentApi
import payment.auth.DelegatingAuthCallback

/**
 * Makes the new card screen's model: [PayViewModel] pays with the form's card at once,
 * [PayAfterSelectViewModel] hands the card to the payment the sheet starts and reports its
 * failure through [onResult].
 */
class PaymentFlowFactory(
    private val environmentProvider: PaymentApi,
    private val paymentCallbacksHolder: DelegatingAuthCallback,
    private val mainHandler: Handler,
    private val onResult: (PaymentErrorDetails) -> Unit
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model: ViewModel = when (modelClass) {
            PayViewModel::class.java ->
                PayViewModel(environmentProvider, paymentCallbacksHolder, mainHandler)

            PayAfterSelectViewModel::class.java ->
                PayAfterSelectViewModel(environmentProvider, paymentCallbacksHolder, mainHandler, onResult)

            else -> throw IllegalStateException("Unknown view model $modelClass")
        }
        @Suppress("UNCHECKED_CAST")
        return model as T
    }
}
