package paymentstate

import android.os.Parcelable
import app.payment.PaymentErrorDetails

/** What the payment screen shows (the screen's state handler, kind 2). */
sealed class SbpState

/** The payment runs: the progress view shows, with a cancel button when [cancelable]. */
class Processing(@JvmField val cancelable: Boolean, @JvmField val notifyStarted: Boolean) : SbpState()

/** A new card is to be entered; [backEnabled] keeps the way back to the methods. */
class CardInput(@JvmField val backEnabled: Boolean) : SbpState()

/** The payment methods are loaded, with the one selected ([selection], null for none). */
class MethodsLoaded(@JvmField val methods: List<*>, @JvmField val selection: Int?) : SbpState()

/** The flow stopped with the message [messageRes]. */
class ErrorMessage(@JvmField val messageRes: Int) : SbpState()

/** The payment failed with [error]. */
class PaymentFailed(@JvmField val error: PaymentErrorDetails) : SbpState()

/** The payment is over: its result is delivered and the screen closes. */
object Finished : SbpState()

/** The SBP payment started: the bank screen opens for [sbpOperation], with the bank last chosen. */
class SbpPaymentStarted(
    @JvmField val sbpOperation: Parcelable?,
    @JvmField val canGoBack: Boolean,
    @JvmField val selectedBankScheme: String?,
) : SbpState()

/** The state of the pay button (the screen's state handler, kind 3). */
sealed class PaymentDialogState

/** No pay button. */
object ButtonHidden : PaymentDialogState()

/** The button shows disabled, with the message [errorRes] when there is one. */
class ButtonDisabled(@JvmField val errorRes: Int?) : PaymentDialogState()

/** The button shows enabled; [customLabel] puts the amount on it. */
class ButtonEnabled(@JvmField val customLabel: Boolean) : PaymentDialogState()

/** Where the payment screen goes next (the screen's state handler, kind 4). */
interface NavigationEvent

/** A link opened outside the app. */
class ExternalLink(@JvmField val link: String) : NavigationEvent

/** What a pay click sends: the payer's email (null when not asked) and whether to keep the card. */
class RequestStage(@JvmField val email: String?, @JvmField val saveCard: Boolean)
