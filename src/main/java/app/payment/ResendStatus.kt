package app.payment

/**
 * Outcome of a resend: 1 when it succeeded, 2 otherwise, with the backend's description.
 */
data class ResendStatus(
    @JvmField val code: Int,
    @JvmField val description: String?
)
