package app.payment.core

import android.os.Bundle
import app.paymentsheet.ui.PreselectFragment

/** Makes the payment screens' fragments with their arguments. */
object FragmentFactory {
    /** The payment method sheet, opened with [arguments] (the method to preselect) and its back button when [isBackEnabled]. */
    @JvmStatic
    fun createSelectFragment(arguments: Bundle, isBackEnabled: Boolean): PreselectFragment {
        val fragment = PreselectFragment()
        fragment.arguments = Bundle(arguments).apply { putBoolean("ARG_IS_BACK_BUTTON_ENABLED", isBackEnabled) }
        return fragment
    }
}
