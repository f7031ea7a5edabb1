/*
 * Runs the card-binding screen. It inflates the payment methods layout, hides the personal-info,
 * back and save controls, and builds a bind-only PaymentForm over the card input. The footer
 * button runs BindCardLambda index 1 to start binding. The view model's view, loading and event
 * streams feed StateObserver indices 0, 1 and 2, which switch views and forward results to
 * callbacks. callbacks must be assigned before onViewCreated, since that method reads it at once.
 */
package payment.bindcard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel.activityViewModels
import app.viewmodel.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import sdk.settings.DefaultSettingsHolder
import com.yandex.payment.sdk.R
import app.payment.EventFactory
import app.payment.EventDispatcher
import app.payment.EventReporter
import app.observer.BindMode
import app.observer.BindingFragment
import payment.databinding.FooterBinding
import app.payment.databinding.PaymentMethodsBinding
import payment.listeners.ButtonClickListener
import payment.ui.PaymentForm
import payment.dagger.ComponentLookup
import app.util.showSoftKeyboard

class BindCardFragment : BindingFragment<PaymentMethodsBinding>() {
    /**
     * Activity-scoped holder shared with the host; both the result exit button and the header back
     * button ask it to show the confirm dialog.
     */
    private val dialogViewModel: DefaultSettingsHolder by activityViewModels()

    /**
     * The factory comes from BindCardLambda index 2, which falls into its else branch and builds
     * BindCardViewModelFactory; the cast is needed because the lambda is typed to return Any.
     */
    @Suppress("UNCHECKED_CAST")
    internal val bindViewModel: BindCardViewModel by viewModels(
        factoryProducer = BindCardLambda(this, 2) as () -> ViewModelProvider.Factory
    )

    // Holds the event reporter.
    @JvmField internal val paymentApi: Lazy<Any> = lazy(BindCardLambda(this, 0))
    /**
     * Assigned in onViewCreated; the bind action reads it to build the form data.
     */
    internal lateinit var delegate: PaymentForm
    lateinit var callbacks: BindCardPresenter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PaymentMethodsBinding.inflate(inflater, container, false).also { _binding = it }.root

    /**
     * Reports the screen-opened event on every start, so returning to the screen reports it again.
     */
    override fun onStart() {
        super.onStart()
        (paymentApi.value as EventDispatcher).dispatchEvent(EventFactory.screenOpened(2))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.headerView.setTitleText(null)
        binding.progressResultView.setExitButtonCallback(ConfirmDialogAction(0, dialogViewModel))
        binding.paymethodTitle.setText(R.string.paymentsdk_bind_title)
        binding.personalInfoBackButton.visibility = View.GONE
        binding.personalInfoTitle.visibility = View.GONE
        binding.personalInfoView.visibility = View.GONE
        binding.paymethodTitle.visibility = View.VISIBLE
        binding.paymethodBackButton.visibility = View.GONE
        binding.saveCheckbox.visibility = View.GONE
        // The form reports validity changes through BindFormValidityHandler, takes its validators
        // from the injected component, and runs in BindMode.BindOnly.
        delegate = PaymentForm(
            view, BindFormValidityHandler(this),
            ComponentLookup.find(this).component().formValidators.get(),
            null, true, BindMode.BindOnly,
            paymentApi.value as EventReporter
        )
        callbacks.showButton(getString(R.string.paymentsdk_bind_card_button))
        // Index 1 reads delegate and bindViewModel, so it is wired up only after delegate exists.
        val action = BindCardLambda(this, 1)
        val host = callbacks.host
        (host.footerBinding() as FooterBinding).root.setOnClickListener(ButtonClickListener(action, 4, host))
        // The keyboard opens only on first creation, not when the view is restored from saved
        // state.
        if (savedInstanceState == null) binding.cardInput.getFocusableInput()?.showSoftKeyboard()
        // The observers are tied to viewLifecycleOwner, so they detach when the view is destroyed
        // while the fragment lives on.
        bindViewModel.viewState.observe(viewLifecycleOwner, Observer(StateObserver(this, 0)))
        bindViewModel.loadingState.observe(viewLifecycleOwner, Observer(StateObserver(this, 1)))
        bindViewModel.eventState.observe(viewLifecycleOwner, Observer(StateObserver(this, 2)))
        binding.headerView.setBackButton(ConfirmDialogAction(1, dialogViewModel), true)
    }
}
