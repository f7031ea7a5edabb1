/*
 * Shows the SBP payment status screen: onCreateView inflates the layout, checks that four views
 * exist, builds the binding and wires a retry click and an observer of the activity-scoped view
 * model's events. Each event goes through LambdaDispatcher kind 0, which calls showMessage to set
 * the failed or timeout text.
 */
package payment.sbp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.databinding.SbpStatusBinding
import app.ui.widget.SwitchClickListener
import app.observer.BindingFragment
import app.observer.FunctionObserverAdapter
import app.viewmodel.activityViewModels
import com.yandex.payment.sdk.R

class SbpStatusFragment : BindingFragment<SbpStatusBinding>() {

    /**
     * Scoped to the hosting activity, so the instance is shared across that activity scope.
     */
    val viewModel: ChallengerViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.fragment_sbp_status, container, false)
        // Id of the view being looked up, reported if it is missing.
        var missingViewId = R.id.retry_button
        val retryButton = rootView.findViewById<TextView>(R.id.retry_button)
        if (retryButton != null) {
            missingViewId = R.id.status_message
            val statusMessage = rootView.findViewById<TextView>(R.id.status_message)
            if (statusMessage != null) {
                missingViewId = R.id.status_icon
                val statusIcon = rootView.findViewById<ImageView>(R.id.status_icon)
                if (statusIcon != null) {
                    missingViewId = R.id.status_message_2
                    val statusIcon1 = rootView.findViewById<TextView>(R.id.status_message_2)
                    if (statusIcon1 != null) {
                        val layout = rootView as ConstraintLayout
                        _binding = SbpStatusBinding(layout, retryButton, statusMessage)
                        retryButton.setOnClickListener(SwitchClickListener(11, this))
                        val events = this.viewModel.events
                        // Observing with the view lifecycle stops delivery once the view is
                        // destroyed.
                        val owner = getViewLifecycleOwner()
                        val handler = LambdaDispatcher(0, this)
                        events.observe(owner, FunctionObserverAdapter(3) { handler(it) })
                        return layout
                    }
                }
            }
        }
        val missingId = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    /**
     * Codes 10 and 11 set the failed and timeout texts; any other code leaves the text unchanged.
     */
    fun showMessage(numb: Int) {
        when (numb) {
            10 -> {
                binding.statusText.setText(R.string.pay_sbp_payment_status_payment_failed)
            }
            11 -> {
                binding.statusText.setText(R.string.pay_sbp_payment_status_payment_timeout)
            }
        }
    }

    companion object {
                const val defaultFlag: Int = 0
    }
}
