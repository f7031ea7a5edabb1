/*
 * Produces a value or runs an action for a bind card fragment, chosen by kind. The choices are an
 * event reporter, a scanner state, a close action, or a payment view model factory.
 */
package app.payment2

import app.cardscan.ScannerState
import payment.auth.DelegatingAuthCallback
import app.payment.EventFactory
import payment.dagger.ComponentLookup

// Lazy values and actions of the bind card fragment, selected by kind
class StateProviderFunction(
    private val fragment: BindCardFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> ComponentLookup.find(fragment).component().eventReporter()

            1 -> ScannerState(fragment.paymentHandler)

            // Reports the close event before calling onClose, which is skipped when null. Reading
            // lazyViewModel.value creates the view model if it does not exist yet.
            2 -> {
                fragment.paymentHandler.report(EventFactory.closeEvent())
                fragment.lazyViewModel.value.mediator.onClose?.invoke()
                Unit
            }

            // View model factory
            else -> {
                // Any kind other than 0 to 2 lands here. One component lookup supplies both the
                // payment API and the auth callback.
                val baseComponent = ComponentLookup.find(fragment).component()
                PaymentViewModelFactory(
                    baseComponent.paymentApi(),
                    baseComponent.delegatingAuthCallback.get(),
                    fragment.lazyScanner.value,
                    fragment.paymentController,
                    fragment,
                    fragment.arguments
                )
            }
        }
    }
}
