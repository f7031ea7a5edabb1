package app.payment

import app.network.JsonValue

/**
 * Answer of a resend-code request: its status and description, and until when no new code may be
 * asked for.
 */
data class ResendCodeResponse(
    @JvmField val status: String?,
    @JvmField val description: String?,
    @JvmField val denyResendUntil: String?
) {
    companion object {
        /**
         * Reads the SBP challenge answer (ResponseParser mode 16): status, status_desc and
         * deny_resend_until, each optional (the description's key is inferred from the backend's
         * other status answers).
         */
        @JvmField
        val itemParser: (Any?) -> Any? = { json ->
            val doc = (json as JsonValue).asObject()
            ResendCodeResponse(
                doc.tryGetString("status"),
                doc.tryGetString("status_desc"),
                doc.tryGetString("deny_resend_until")
            )
        }
    }
}
