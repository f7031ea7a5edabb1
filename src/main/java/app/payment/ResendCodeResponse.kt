package app.payment

import app.network.JsonValue

/**
 * Answer of an SBP token's code check or code resend: its status, the attempts left (which
 * ResponseMapper3 11 reads as description and hands on as the check's GuessResult attempts) and
 * until when no new code may be asked for.
 */
data class ResendCodeResponse(
    @JvmField val status: String?,
    @JvmField val description: Int,
    @JvmField val denyResendUntil: String?
) {
    companion object {
        /**
         * Reads the SBP challenge answer (ResponseParser mode 16): status, attempts_left (0 when
         * absent) and deny_resend_until, as the SBP status mapper (ResponseMapper's last kind) names
         * them; each optional.
         */
        @JvmField
        val itemParser: (Any?) -> Any? = { json ->
            val doc = (json as JsonValue).asObject()
            ResendCodeResponse(
                doc.tryGetString("status"),
                doc.optInt("attempts_left") ?: 0,
                doc.tryGetString("deny_resend_until")
            )
        }
    }
}
