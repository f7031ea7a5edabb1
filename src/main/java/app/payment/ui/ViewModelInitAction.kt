package app.payment.ui

import app.payment.EventFactory
import app.payment.EventDispatcher
import payment.dagger.ComponentLookup

// Kind 0 supplies the fragment's event reporter; any other kind reports an event and starts the payment.
class ViewModelInitAction(
    private val kind: Int,
    private val fragment: PaymentMethodsFragment
) : Function0<Any> {
    override fun invoke(): Any = when (kind) {
        // Resolves the reporter through the host's component; the casts throw if the host is not a
        // ComponentProvider or the component not a BaseComponent.
        0 -> ComponentLookup.find(fragment).component()
            .eventReporter()
        else -> {
            (fragment.lazyPaymentConfig.value as EventDispatcher).dispatchEvent(EventFactory.createEvent())
            fragment.viewModel.startPayment(fragment.delegate.buildFormData())
            // Returns Unit so the Function0<Any> contract still holds for the side-effect branch.
            Unit
        }
    }
}
