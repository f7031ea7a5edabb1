package app.payment.listener

import app.payment.ui.FancyProgressBarFactory
import app.payment.ui.Payment
import app.payment.ui.PaymentViewModel
import payment.auth.ProcessingState
import payment.auth.ResultState

/**
 * Hears the payment's states for a screen model, chosen by [kind]; 7, the payment methods model:
 * a final result shows success, a failure shows its error, other states change nothing.
 */
class ViewModelStateListener(private val kind: Int, private val target: Any) : (Any?) -> Unit {
    override fun invoke(state: Any?) {
        val viewModel = target as PaymentViewModel
        when (state) {
            is ResultState -> viewModel.validationState.postValue(Payment)
            is ProcessingState -> viewModel.validationState.postValue(FancyProgressBarFactory(state.payload))
        }
    }
}
