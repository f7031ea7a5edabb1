package checkout

import androidx.fragment.app.Fragment
import payment.ui.PaymentButtonPresenter

/**
 * The payment screen's fragment for a credit checkout. The credit page's status name goes to
 * gimap DispatchRunnable kind 1 with this fragment, which dismisses the screen through [callback],
 * the screen's pay button presenter, and hands the status on to the wallet's view model.
 */
class PaymentFragment : Fragment() {
    lateinit var callback: PaymentButtonPresenter
}
