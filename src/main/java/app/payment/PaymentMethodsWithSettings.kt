package app.payment

/**
 * The available methods together with the payment's settings.
 */
data class PaymentMethodsWithSettings(
    @JvmField val methods: AvailableMethods,
    @JvmField val settings: PaymentSettings
)
