package app.payment

/**
 * A bound token: the payment's rrn and the bank member id.
 */
data class BindingResult(
    @JvmField val rrn: String?,
    @JvmField val memberId: String?
)
