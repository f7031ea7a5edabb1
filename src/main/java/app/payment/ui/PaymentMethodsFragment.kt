/*
 * Hosts the card-entry screen. onCreate reads two argument flags, builds a PaymentFlowFactory from
 * the dependency component and picks PayAfterSelectViewModel or PayViewModel. onViewCreated sets
 * up the header, the exit buttons and a PaymentForm whose validation results reach the view model
 * through ValidationEndHandler. It then subscribes StateObserver kinds 0, 1 and 2 to the view
 * model's three LiveData. callbacks is lateinit and read in onViewCreated, so the host must assign
 * it before the view is created.
 */
package app.payment.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.viewmodel.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.ui.widget.SwitchClickListener
import app.observer.BindMode
import app.observer.BindingFragment
import app.observer.FunctionObserverAdapter
import payment.PaymentCallbacks
import app.payment.EventReporter
import app.payment.databinding.PaymentMethodsBinding
import app.payment.factory.PaymentFlowFactory
import payment.ui.PaymentForm
import app.payment.view.Uid
import app.util.showSoftKeyboard
import sdk.settings.DefaultSettingsHolder
import com.yandex.payment.sdk.R
import payment.dagger.ComponentLookup

class PaymentMethodsFragment : BindingFragment<PaymentMethodsBinding>() {

    /**
     * Scoped to the activity, so the exit buttons reach the same holder instance the activity
     * uses.
     */
    private val paymentViewModelDelegate: DefaultSettingsHolder by activityViewModels()
    /**
     * Resolved on first read to the component's event reporter, then cast to EventReporter for the
     * form and to EventDispatcher when the host button is pressed.
     */
    @JvmField val lazyPaymentConfig = lazy(ViewModelInitAction(0, this))
    lateinit var viewModel: PaymentViewModel
    var isBackButtonEnabled = false
    /**
     * Chooses the view model class, the bind mode, the save checkbox visibility and the button
     * title.
     */
    var startPaymentAfterSelect = false
    lateinit var callbacks: PaymentHostCallbacks
    /**
     * Assigned in onViewCreated; the host button action reads it to build the form data.
     */
    lateinit var delegate: PaymentForm

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws when the fragment has no arguments; a missing key reads as
        // false.
        isBackButtonEnabled = requireArguments().getBoolean("ARG_IS_BACK_BUTTON_ENABLED")
        startPaymentAfterSelect = requireArguments().getBoolean("START_PAYMENT_AFTER_SELECT")

        // StateObserver kind 3 falls into its else branch, so flow results are forwarded to
        // callbacks.onPaymentError as payment errors.
        val factory = PaymentFlowFactory(
            environmentProvider = ComponentLookup.find(this).component().paymentApi(),
            paymentCallbacksHolder = ComponentLookup.find(this).component().delegatingAuthCallback.get(),
            mainHandler = Handler(Looper.getMainLooper()),
            onResult = StateObserver(3, this)
        )

        // The provider is scoped to this fragment, so get returns the already created instance
        // when the fragment is re-created.
        viewModel = ViewModelProvider(this, factory).run {
            if (startPaymentAfterSelect) {
                get(PayAfterSelectViewModel::class.java)
            } else {
                get(PayViewModel::class.java)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Keeps the binding in _binding, which backs binding for onResume, onViewCreated and
        // StateObserver.
        return PaymentMethodsBinding.inflate(inflater, container, false).also {
            _binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        // If the card list has no focusable input, no keyboard is shown.
        binding.cardsList.getFocusableInput()?.showSoftKeyboard()
    }

    @Suppress("LongMethod", "CyclomaticComplexMethod")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The back button needs at least two back stack entries, for example a select screen below
        // this one.
        if (isBackButtonEnabled && parentFragmentManager.backStackEntryCount > 1) {
            binding.paymethodBackButton.visibility = View.VISIBLE
            binding.paymethodBackButton.setOnClickListener(SwitchClickListener(15, this))
        } else {
            binding.headerView.hideBackButton()
            binding.paymethodBackButton.visibility = View.GONE
        }

        binding.headerView.setTitleText(null)
        binding.personalInfoBackButton.visibility = View.GONE
        binding.personalInfoTitle.visibility = View.GONE
        binding.personalInfoView.visibility = View.GONE
        binding.paymethodTitle.visibility = View.VISIBLE
        binding.paymethodTitle.setText(2131952230)
        // The save checkbox appears only in the pay-and-bind flow.
        binding.saveCheckbox.visibility = if (startPaymentAfterSelect) View.VISIBLE else View.GONE

        // Both exit controls open the same confirmation dialog on the activity-scoped holder.
        binding.progressResultView.setExitButtonCallback(
            ConfirmDialogCallback(0, paymentViewModelDelegate)
        )
        binding.headerView.setExitButton(
            ConfirmDialogCallback(
                1,
                paymentViewModelDelegate
            ),
            true
        )

        // Needs the inflated view, so it is built here; reading lazyPaymentConfig.value forces the
        // reporter lookup.
        // No personal info is given (mask bit 8); the e-mail is optional.
        delegate = PaymentForm(
            view,
            ValidationEndHandler(viewModel),
            ComponentLookup.find(this).component().formValidators.get(),
            null,
            true,
            if (startPaymentAfterSelect) BindMode.PayAndBind else BindMode.BindOnly,
            lazyPaymentConfig.value as EventReporter,
            8
        )

        // Passes the button title, the same text StateObserver kind 1 restores on
        // ResultOpenNewCard.
        callbacks.reportError(
            if (startPaymentAfterSelect) {
                getString(R.string.paymentsdk_pay_title)
            } else {
                getString(R.string.paymentsdk_bind_card_button)
            }
        )
        callbacks.setOnButtonClick(ViewModelInitAction(1, this))

        // Initial states are set only when empty, so a view model kept across view re-creation
        // keeps its current screen and button state.
        if (viewModel.validationState.value == null) {
            viewModel.validationState.value = AccountEntity
        }
        if (viewModel.stateLiveData.value == null) {
            viewModel.stateLiveData.value = ResultOpenNewCard
        }
        // Observers are bound to the view lifecycle, so they detach when the view is destroyed
        // rather than the fragment.
        viewModel.validationState.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(12, StateObserver(0, this))
        )
        viewModel.stateLiveData.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(12, StateObserver(1, this))
        )
        viewModel.loadingState.observe(
            viewLifecycleOwner,
            FunctionObserverAdapter(12, StateObserver(2, this))
        )
    }

    /**
     * Used for the Payment and FancyProgressBarFactory states; it closes any open web view and
     * shows the result view alone.
     */
    fun showProgressResult(v: Uid) {
        callbacks.activity.closeWebView()
        binding.progressResultView.visibility = View.VISIBLE
        binding.progressResultView.setState(v.toProgressState())
        binding.headerView.visibility = View.GONE
        binding.scrollView.visibility = View.GONE
    }
}
