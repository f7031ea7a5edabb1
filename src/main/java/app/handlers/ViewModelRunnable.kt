package app.handlers

import app.paymentsheet.ui.PaymentMethodViewModel

/**
 * Work posted to the payment-method view model's handler; [kind] selects it. Kind 7 runs after an
 * option was removed: the removal list is loaded again (or, with nothing left to remove, an option
 * is selected).
 */
class ViewModelRunnable(
    @JvmField val kind: Int,
    @JvmField val viewModel: PaymentMethodViewModel,
) : Runnable {
    override fun run() {
        viewModel.onRemoveRequested()
    }
}
