package app.sbp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.observer.BindingFragment
import app.payment.databinding.PaymentMethodsBinding
import app.viewmodel.viewModels
import config.PersonalInfoState
import payment.dagger.ComponentLookup
import payment.ui.PaymentButtonPresenter
import ui.components.ProgressResultView
import ui.payment.holder.PaymentMethodAdapter

/**
 * The payment screen with SBP: the payment's methods, the payer's personal info and the
 * progress/result view in place of them while the payment runs. Its model ([viewModel]) posts what
 * SbpStateHandlerLambda draws (kind 0 the started payment, 2 the screen state, 3 the pay button, 4
 * where to go next, any other kind the save-card switch of [adapter]); SbpViewActionLambda runs its
 * clicks and makes the model's factory. [callbacks] is the hosting activity's presenter (pay
 * button, footer, the screens it shows); it must be set before the view is created.
 */
class PaymentFragment : BindingFragment<PaymentMethodsBinding>() {
    lateinit var callbacks: PaymentButtonPresenter

    @Suppress("UNCHECKED_CAST")
    val viewModel: WalletMediator by viewModels(
        factoryProducer = { SbpViewActionLambda(this, 0).invoke() as ViewModelProvider.Factory }
    )

    /** The merchant's details for the footer (SbpStateHandlerLambda kind 0 sets them). */
    var merchantInfo: String? = null

    /** Whether cancel is disabled while the payment runs or stops with an error. */
    var lockCancelWhileBusy = false

    /**
     * Whether the personal-info fields show, so the payer's email and details are read from them
     * (the payment component's decision, taken when the view is created).
     */
    lateinit var personalInfoConfig: PersonalInfoState

    /**
     * The payment's methods: a row picked becomes the model's selection, its save-card switch is
     * reported as it toggles (SbpStateHandlerLambda's switch kind) and read on a pay click.
     */
    val adapter = PaymentMethodAdapter(object : PaymentMethodAdapter.SelectionListener {
        override fun updateSelectField(code: String, position: Int) {
            viewModel.mediator.selected = position
        }

        override fun onCheckedChanged(position: Int, checked: Boolean, payload: Any?) {
            SbpStateHandlerLambda(this@PaymentFragment, 5).invoke(checked)
        }
    })

    /** Hides the progress view when the flow stops with an error. */
    val progressController = lazy { ProgressController(binding.progressResultView) }

    val eventReporter = lazy { ComponentLookup.find(this).component().eventReporter() }

    /** The amount the pay button shows with a custom label: the started payment's total. */
    val showAmount: String?
        get() = callbacks.previewProvider?.getParams()?.let { it.total + " " + it.currency }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PaymentMethodsBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        personalInfoConfig = callbacks.baseComponent.personalInfoVisibility()
        viewModel.controllerLiveData.observe(viewLifecycleOwner, Observer { SbpStateHandlerLambda(this, 0).invoke(it) })
        viewModel.paymentState.observe(viewLifecycleOwner, Observer { SbpStateHandlerLambda(this, 2).invoke(it) })
        viewModel.buttonState.observe(viewLifecycleOwner, Observer { SbpStateHandlerLambda(this, 3).invoke(it) })
        viewModel.navigationLiveData.observe(viewLifecycleOwner, Observer { SbpStateHandlerLambda(this, 4).invoke(it) })
    }

    /** Back to the footer's own text (the terms) after the pay button changed. */
    fun refreshLayout() {
        callbacks.updateTermsText()
    }
}

/** The screen's progress view, hidden when the flow stops (SbpStateHandlerLambda's error states). */
class ProgressController(private val view: ProgressResultView) {
    fun hide() {
        view.visibility = View.GONE
    }
}
