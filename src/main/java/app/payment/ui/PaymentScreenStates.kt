package app.payment.ui

import android.net.Uri
import app.payment.PaymentErrorDetails

/** What the payment methods screen shows (PaymentViewModel.validationState). */
sealed class ReportCategory

/** The form. */
object AccountEntity : ReportCategory()

/** The payment is being processed. */
object ClickHandler : ReportCategory()

/** The payment succeeded. */
object Payment : ReportCategory()

/** The payment failed with [error]. */
class FancyProgressBarFactory(@JvmField val error: PaymentErrorDetails) : ReportCategory()

/** Back to the selection of a payment method. */
object EnumArgumentCodec : ReportCategory()

/** The state of the pay button (PaymentViewModel.stateLiveData). */
sealed class PaymentStatus

/** Disabled while the payment runs. */
object ResultSuccess : PaymentStatus()

/** Enabled, ready to pay with the form's card. */
object ResultOpenNewCard : PaymentStatus()

/** Showing its loader while the chosen method is checked. */
object ResultInProgress : PaymentStatus()

/** The 3-DS page of the payment (PaymentViewModel.loadingState). */
sealed class ChallengeState

/** The page at [uri] is to be opened. */
class Failure(@JvmField val uri: Uri) : ChallengeState()

/** The page is done and closes. */
object Failure2 : ChallengeState()
