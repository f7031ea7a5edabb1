package app.payment

/**
 * What a send step answers before it is reported: its status and message.
 */
data class SendContinuation(
    @JvmField val status: String?,
    @JvmField val message: String?
)
