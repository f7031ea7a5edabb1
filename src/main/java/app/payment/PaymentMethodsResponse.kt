package app.payment

/**
 * The backend's answer to a payment methods request.
 */
data class PaymentMethodsResponse(
    @JvmField val status: String,
    @JvmField val googlePaySupported: Boolean,
    @JvmField val applePaySupported: Boolean,
    @JvmField val paymentMethods: List<PaymentOption>,
    @JvmField val enabledPaymentMethods: List<EnabledPaymentMethod>
) {
    /** Whether the backend lists [method] among the enabled payment methods. */
    fun hasEnabledMethod(method: String): Boolean =
        enabledPaymentMethods.any { it.paymentMethod == method }
}
