package app.payment

/**
 * A purchase started to bind an SBP token: the product's id, title and description, and the
 * purchase token its status is polled by.
 */
data class BindingPayment(
    @JvmField val id: String,
    @JvmField val title: String,
    @JvmField val description: String?,
    @JvmField val purchaseToken: String
)
