package app.paymentsheet.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.payment.EventReporter
import app.payment.ui.PaymentHostCallbacks
import app.result.BaseFragment
import payment.NewPaymentOption
import payment.dagger.ComponentLookup
import ui.components.ProgressState
import ui.payment.holder.PaymentMethodAdapter

/**
 * The payment method sheet: the methods to choose from (PaymentMethodViewModel), rendered by
 * PreselectStateHandler; the choice goes to the host through [callbacks]. Arguments:
 * DEFAULT_PAYMENT_METHOD_ID (the method to preselect), ARG_IS_BACK_BUTTON_ENABLED.
 */
class PreselectFragment : BaseFragment(), PaymentMethodAdapter.SelectionListener {

    lateinit var callbacks: PaymentHostCallbacks
    lateinit var viewModel: PaymentMethodViewModel
    lateinit var adapter: PaymentMethodAdapter
    var isBackButtonEnabled = false
    private var _binding: PaymentSheetBinding? = null

    /** Resolved on first use, after the fragment is attached to its host. */
    val eventReporter: Lazy<EventReporter> = lazy { ComponentLookup.find(this).component().eventReporter() }

    fun binding(): PaymentSheetBinding = _binding ?: throw NullPointerException("Binding is not initialized")

    fun getComponent(): PreselectComponent = PreselectComponent(callbacks.activity)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isBackButtonEnabled = requireArguments().getBoolean("ARG_IS_BACK_BUTTON_ENABLED")
        val component = ComponentLookup.find(this).component()
        val factory = ViewModelFactory(
            requireActivity().application,
            component.paymentApi(),
            Handler(Looper.getMainLooper()),
            requireArguments().getString("DEFAULT_PAYMENT_METHOD_ID"),
            null,
            component.eventReporter()
        )
        viewModel = ViewModelProvider(this, factory).get(PaymentMethodViewModel::class.java)
        adapter = PaymentMethodAdapter(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        PaymentSheetBinding.inflate(inflater, container, false).also { _binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding().methodsList.adapter = adapter
        val handler = PreselectStateHandler(this, 1)
        viewModel.eventLiveData.observe(viewLifecycleOwner, Observer<Any?> { state -> handler(state as Any) })
        viewModel.selectDefault()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** A row chosen: the new card entry opens the form, any other row becomes the selection. */
    override fun updateSelectField(code: String, position: Int) {
        val option = viewModel.methods[position] as payment.AbstractParcelable
        if (option is NewPaymentOption) {
            viewModel.selectMethod(option, isBackButtonEnabled)
        } else {
            viewModel.onStateChanged(SelectionState(adapter.items, position, viewModel.removableItems.isNotEmpty()))
        }
    }

    /** Shows the text [textRes] on the progress view in place of the list. */
    fun showProgressResult(textRes: Int) {
        showProgressState(ProgressState(textRes, false))
    }

    fun showProgressResult(stage: ResultStage) {
        showProgressState(UiState(stage))
    }

    private fun showProgressState(state: ProgressState) {
        callbacks.activity.closeWebView()
        binding().progressResultView.visibility = View.VISIBLE
        binding().progressResultView.setState(state)
        binding().headerView.visibility = View.GONE
        binding().scrollView.visibility = View.GONE
    }

    companion object {
        /** The sheet's class constant its actions read before they run. */
        const val currentIndex = 0
    }
}
