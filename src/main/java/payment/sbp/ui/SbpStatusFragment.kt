package payment.sbp.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.ViewLookup
import app.databinding.SbpStatusBinding
import app.fragment.FragmentOwnerLambda
import app.listeners.ClickActionListener
import app.observer.BindingFragment
import app.observer.FunctionObserverAdapter
import app.viewmodel.ViewModelLazies
import app.viewmodel.ViewModelSupplier
import com.yandex.payment.sdk.R

class SbpStatusFragment : BindingFragment<SbpStatusBinding>() {

    val viewModel: ChallengerViewModel by ViewModelLazies.createViewModelLazy(this, ChallengerViewModel::class, FragmentOwnerLambda(4, this), ViewModelSupplier(this, 1), FragmentOwnerLambda(5, this))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container here, because the fragment manager attaches the returned
        // view.
        val rootView = inflater.inflate(R.layout.fragment_sbp_status, container, false)
        // Id of the view being looked up, reported if it is missing.
        var missingViewId = R.id.retry_button
        val retryButton = ViewLookup.findChildViewById(rootView, R.id.retry_button) as TextView?
        if (retryButton != null) {
            missingViewId = R.id.status_message
            val statusMessage = ViewLookup.findChildViewById(rootView, R.id.status_message) as TextView?
            if (statusMessage != null) {
                missingViewId = R.id.status_icon
                val statusIcon = ViewLookup.findChildViewById(rootView, R.id.status_icon) as ImageView?
                if (statusIcon != null) {
                    missingViewId = R.id.status_message_2
                    val statusIcon1 = ViewLookup.findChildViewById(rootView, R.id.status_message_2) as TextView?
                    if (statusIcon1 != null) {
                        val layout = rootView as ConstraintLayout
                        viewBinding = SbpStatusBinding(layout, retryButton, statusMessage)
                        retryButton.setOnClickListener(ClickActionListener(11, this))
                        val events = this.viewModel.events
                        // The view lifecycle ends at onDestroyView, not with the fragment, so this
                        // subscription does not outlive the view.
                        val owner = getViewLifecycleOwner()
                        val handler = LambdaDispatcher(0, this)
                        events.f(owner, FunctionObserverAdapter(3, handler))
                        return layout
                    }
                }
            }
        }
        val missingId = rootView.resources.getResourceName(missingViewId)
        throw NullPointerException("Missing required view with ID: ".plus(missingId))
    }

    /**
     * The codes come from LambdaDispatcher kind 0. 10 shows the failed text and 11 shows the
     * timeout text. Any other code leaves the text as it is.
     */
    fun showMessage(numb: Int) {
        when (numb) {
            10 -> {
                getBinding().statusText.setText(R.string.pay_sbp_payment_status_payment_failed)
            }
            11 -> {
                getBinding().statusText.setText(R.string.pay_sbp_payment_status_payment_timeout)
            }
        }
    }

    companion object {
                const val defaultFlag: Int = 0
    }
}
