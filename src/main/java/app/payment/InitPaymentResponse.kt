package app.payment

/**
 * The backend's answer to init_payment: the purchase and payment tokens, licence page, acquirer (a
 * HashUtils code, 0 when none), environment, total and currency, merchant, payment method markup,
 * credit form, and the payment methods the purchase may be paid with.
 */
class InitPaymentResponse(
    @JvmField val purchaseToken: String,
    @JvmField val token: String,
    @JvmField val licenseUrl: String?,
    @JvmField val acquirer: Int,
    @JvmField val environment: String,
    @JvmField val total: String,
    @JvmField val currency: String,
    @JvmField val merchant: Merchant?,
    @JvmField val payMethodMarkup: PaymentToken?,
    @JvmField val creditFormId: String?,
    @JvmField val methods: PaymentMethodsResponse
) {
    /** The payment's amounts by method (paymethod_markup), as the init step reports them. */
    val amountDetails: PaymentToken? get() = payMethodMarkup
}

/** The part of the amount paid by card (paymethod_markup's card). */
val PaymentToken.cardAmount: String? get() = value
