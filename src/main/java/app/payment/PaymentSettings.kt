package app.payment

/**
 * What a started payment shows the user: total and currency, licence page, environment, acquirer
 * (a HashUtils code, 0 when none), merchant, the payment method markup and the credit form.
 */
data class PaymentSettings(
    @JvmField val total: String,
    @JvmField val currency: String,
    @JvmField val licenseUrl: String?,
    @JvmField val environment: String,
    @JvmField val acquirer: Int,
    @JvmField val merchant: Merchant?,
    @JvmField val payMethodMarkup: PaymentToken?,
    @JvmField val creditFormId: String?
)
