package app.payment

import app.network.JsonValue

/**
 * A card binding's verification as the backend reports it: status, result code, the 3-DS page
 * and the authorization's rrn and result code.
 */
data class BindingVerification(
    @JvmField val status: String,
    @JvmField val resultCode: String?,
    @JvmField val threeDsUrl: String?,
    @JvmField val authorizeRrn: String?,
    @JvmField val authorizeRc: String?
) {
    companion object {
        /** Reads a verify_binding answer, as the ValueOrError a backend call's mapper gives. */
        @JvmField
        val parser: (Any?) -> Any? = { json -> com.bumptech.glide.e_2.V(json as JsonValue, ResponseMapper3.verificationParser) }
    }
}
