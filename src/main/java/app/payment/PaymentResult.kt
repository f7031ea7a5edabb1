package app.payment

/**
 * What a finished payment step gives: the payment's id (its rrn or payment method) and, when the
 * payment needs one, the 3-DS page to open.
 */
data class PaymentResult(
    @JvmField val paymentId: String?,
    @JvmField val redirectUrl: String?
)
