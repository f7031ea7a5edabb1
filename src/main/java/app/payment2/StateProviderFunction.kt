package app.payment2

import app.cardscan.ScannerState
import payment.auth.DelegatingAuthCallback
import app.component.BaseComponent
import app.componenthost.ComponentProvider
import app.payment.EventFactory
import app.lookup.Components

// Lazy values and actions of the bind card fragment, selected by kind
class StateProviderFunction(
    private val fragment: BindCardFragment,
    private val kind: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (kind) {
            // Kind 0 yields the event dispatcher; each cast throws if the component host has
            // another type.
            0 -> ((Components.of(fragment) as ComponentProvider).holder().component() as BaseComponent).eventDispatcher()

            1 -> ScannerState(fragment.paymentHandler)

            // Kind 2 reports the close event before calling the mediator's close handler, then
            // yields Unit.
            2 -> {
                fragment.paymentHandler.report(EventFactory.closeEvent())
                fragment.lazyViewModel.value.mediator.onClose?.invoke()
                Unit
            }

            // View model factory
            else -> {
                val baseComponent = (Components.of(fragment) as ComponentProvider).holder().component() as BaseComponent
                PaymentViewModelFactory(
                    baseComponent.paymentApi(),
                    baseComponent.authCallbackRef.get() as DelegatingAuthCallback,
                    fragment.lazyScanner.value,
                    fragment.paymentController,
                    fragment,
                    fragment.arguments
                )
            }
        }
    }
}
