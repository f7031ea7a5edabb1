package payment.dagger

import androidx.lifecycle.ViewModelProvider
import app.payment.EventReporter
import app.payment.FormValidators
import javax.inject.Provider
import payment.PaymentApi
import payment.auth.DelegatingAuthCallback

/**
 * The payment SDK objects that a payment screen's fragments share: made by the screen that hosts
 * them, found by the fragments through [ComponentLookup].
 */
class BaseComponent(
    private val paymentApi: PaymentApi,
    private val eventReporter: EventReporter,
    @JvmField val delegatingAuthCallback: Provider<DelegatingAuthCallback>,
    @JvmField val formValidators: Provider<FormValidators>,
    private val viewModelFactory: ViewModelProvider.Factory,
) {
    fun paymentApi(): PaymentApi = paymentApi

    fun eventReporter(): EventReporter = eventReporter

    fun viewModelFactory(): ViewModelProvider.Factory = viewModelFactory

    /** The SDK's own component (di.BaseComponent) these objects come from; a payment's component (di.PaymentComponent) is built under it. */
    @JvmField
    var component: Any? = null
}

/** A screen (activity or fragment) that holds the payment component for the fragments inside it. */
interface ComponentProvider {
    fun component(): BaseComponent
}

object ComponentLookup {
    /** The nearest parent fragment, else the activity, that provides the payment component. */
    @JvmStatic
    fun find(fragment: androidx.fragment.app.Fragment): ComponentProvider {
        var parent = fragment.parentFragment
        while (parent != null) {
            if (parent is ComponentProvider) return parent
            parent = parent.parentFragment
        }
        return fragment.activity as? ComponentProvider
            ?: throw IllegalStateException("No payment component provider for $fragment")
    }
}
