/*
 * Fragment that shows a title over two action buttons. It picks the title from the
 * isPaymentContext argument and sends both clicks to OptionClickListener, with index 0 for the
 * first button and 1 for the second. The settings view model is shared at activity scope.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.observer.BindingFragment
import bindings.PaymentOptionsBinding
import app.viewmodel.activityViewModels
import screens.ScreenMarker
import sdk.settings.DefaultSettingsHolder
import com.yandex.payment.sdk.R

class PaymentOptionsFragment : BindingFragment<PaymentOptionsBinding>(), ScreenMarker {

    private val viewModel: DefaultSettingsHolder by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val inflated = PaymentOptionsBinding.bind(inflater.inflate(2131558604, container, false))
        // _binding must be set here because onViewCreated reads binding.
        _binding = inflated
        return inflated.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws when the fragment has no arguments; a missing flag defaults to
        // false and selects R.string.ppf.
        val title = if (requireArguments().getBoolean("isPaymentContext", false)) R.string.androidx else R.string.ppf
        val binding = binding
        binding.title.setText(title)
        binding.firstAction.setOnClickListener(OptionClickListener(this, 0))
        binding.secondAction.setOnClickListener(OptionClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_MODE: Int = 0
    }
}
