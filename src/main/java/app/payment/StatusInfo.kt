package app.payment

/**
 * A status and its message, as a finished send reports them.
 */
data class StatusInfo(
    @JvmField val status: String?,
    @JvmField val message: String?
)
