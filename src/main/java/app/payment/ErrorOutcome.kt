package app.payment

/**
 * The payment backend's error body: status, code, request id, and the message and subcode when
 * it sends them.
 */
data class ErrorOutcome(
    @JvmField val status: String,
    @JvmField val code: Int,
    @JvmField val reqId: String,
    @JvmField val message: String?,
    @JvmField val subcode: Int?
)
