package app.payment

/**
 * Answer of a resend-code request: its status and description, and until when no new code may be
 * asked for.
 */
data class ResendCodeResponse(
    @JvmField val status: String?,
    @JvmField val description: String?,
    @JvmField val denyResendUntil: String?
)
