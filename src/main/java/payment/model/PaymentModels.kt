package payment.model

import android.os.Parcel
import app.payment.data.SingletonCreator
import payment.AbstractParcelable

/** A payment method the user can pay with (card, SBP, cash ...). */
typealias PaymentMethod = AbstractParcelable

/** Paying with a card not bound yet: the user types it in the card form. */
typealias NewCardMethod = payment.NewPaymentOption

/** The two ways a card binding is verified: a small random charge, or a code sent by SMS. */
enum class ChallengeKind { RandomAmount, SmsChallenge }

/**
 * A verification the backend asked for: its kind, id and status, until when (seconds) no new code
 * may be asked for, the phone the code goes to, and the currency and format of the random amount.
 */
class ChallengeData(
    @JvmField val kind: ChallengeKind,
    @JvmField val verificationId: String,
    @JvmField val status: String,
    @JvmField val resendAfter: Long,
    @JvmField val maskedPhone: String?,
    @JvmField val authorizeCurrency: String,
    @JvmField val authorizeAmountFormat: String?,
)

/** The outcome of loading the user's payment methods. */
sealed class MethodsResult

class MethodsLoaded(@JvmField val methods: List<PaymentMethod>) : MethodsResult()

class MethodsFailure(@JvmField val error: Any?) : MethodsResult()

/** What the payment SDK is set up with: the merchant, the environment and the language. */
class SdkConfiguration(
    @JvmField val merchantId: String,
    @JvmField val testEnvironment: Boolean,
    @JvmField val locale: String?,
)

/** The payment SDK as set up for the app: its configuration. */
class PaymentSdk(@JvmField val configuration: SdkConfiguration)
