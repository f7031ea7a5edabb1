package app.payment

/**
 * The tokens of a started payment: the purchase token, the payment token the init answer gave,
 * and the Google Pay gateway id when Google Pay is set up.
 */
data class PaymentIds(
    @JvmField val purchaseToken: String,
    @JvmField val paymentToken: String,
    @JvmField val gatewayId: String?
) : PaymentMarker
