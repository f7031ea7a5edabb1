package app.payment.ui

import android.net.Uri
import app.payment.PaymentErrorDetails
import app.paymentsheet.ui.SelectedMethodResult
import com.yandex.payment.sdk.ui.preselect.PreselectActivity
import payment.AbstractParcelable
import ui.payment.holder.ButtonState

/**
 * What the payment screens' fragments (the new card form, the payment method sheet) ask of the
 * screen that hosts them: its activity, the pay button, the 3-DS page and the payment's end.
 */
interface PaymentHostCallbacks {
    /** The hosting activity (the sheet, the selected option, the 3-DS page). */
    val activity: PreselectActivity

    /** The pay button's label (the form passes the pay or the bind title). */
    fun reportError(text: String)

    /** What a click on the pay button runs. */
    fun setOnButtonClick(action: () -> Any?)

    fun setButtonEnabled(enabled: Boolean)

    fun setButtonState(state: ButtonState)

    /** The sheet's form of it: the button is enabled only while a method is selected. */
    fun setButtonState(enabled: Boolean)

    /** Opens the 3-DS page at [uri]. */
    fun openUrl(uri: Uri)

    /** The payment failed with [error]. */
    fun onPaymentError(error: PaymentErrorDetails)

    /** The sheet chose the new card entry: the new card form is shown, with back when [enabled]. */
    fun showSelectMethod(enabled: Boolean)

    /** What the pay button runs while the sheet's selection stands. */
    fun registerScreenInAutomation(action: () -> Any?)

    /** The sheet's result: the chosen method, handed to the host. */
    fun daDadataForm(result: SelectedMethodResult)

    /** Starts the payment with the chosen method. */
    fun startPayment(method: AbstractParcelable?)

    /** The payment with the chosen method failed with [error] and the backend's [code]. */
    fun handleErrorPayment(error: PaymentErrorDetails, code: Int)
}
