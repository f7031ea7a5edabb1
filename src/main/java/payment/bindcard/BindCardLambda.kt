/*
 * Serves BindCardFragment as a lazy provider, a click action and a view model factory producer,
 * picked by index. Index 0 looks up the event reporter, and any index other than 0 or 1 builds the
 * factory from the component's payment API, auth callback and the fragment's arguments.
 */
package payment.bindcard

import com.yandex.payment.sdk.core.impl.InternalPaymentApi
import app.payment.EventFactory
import app.payment.EventDispatcher
import payment.dagger.ComponentLookup

/**
 * Actions of [BindCardFragment], chosen by [index]:
 * 0 provides the event reporter, 1 starts binding the entered card,
 * any other value creates the view model factory.
 */
class BindCardLambda(private val fragment: BindCardFragment, private val index: Int) : () -> Any {
    override fun invoke(): Any = when (index) {
        0 -> ComponentLookup.find(fragment).component().eventReporter()
        1 -> {
            val viewModel = fragment.bindViewModel
            val data = fragment.delegate.buildFormData()
            // Setting StartEvent shows the progress view and hides the form, and LoadedState hides
            // the bind button, before the binder starts.
            viewModel.viewState.value = StartEvent.INSTANCE
            viewModel.loadingState.value = LoadedState.INSTANCE
            // The callback is registered through bindCardWithVerify before provideCardData hands
            // over the entered card.
            val paymentApi = viewModel.paymentApi
            ((paymentApi as InternalPaymentApi).cardBinder::bindCardWithVerify)(BindCardCallback(viewModel, 0))
            (paymentApi as InternalPaymentApi).provideCardData(data)
            (fragment.paymentApi.value as EventDispatcher).dispatchEvent(EventFactory.addCardPaymentMethod())
            // Unit is returned because invoke is typed to return Any.
            Unit
        }
        else -> BindCardViewModelFactory(
            ComponentLookup.find(fragment).component().paymentApi(),
            ComponentLookup.find(fragment).component().delegatingAuthCallback.get(),
            fragment, fragment.arguments
        )
    }
}
