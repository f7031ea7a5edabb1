package app.payment

/**
 * The payment methods the user can pay with: the saved methods and which wallets and SBP kinds
 * the backend allows.
 */
data class AvailableMethods(
    @JvmField val paymentMethods: List<PaymentOption>,
    @JvmField val isApplePayAvailable: Boolean,
    @JvmField val isGooglePayAvailable: Boolean,
    @JvmField val isSbpQrAvailable: Boolean,
    @JvmField val isSbpTokenAvailable: Boolean,
    @JvmField val isCashAvailable: Boolean
)
