package app.payment

import app.network.JsonValue
import app.network.ValueOrError

/**
 * Answer of a Google Pay token payment: the status answer with the payment method and the trust
 * payment id.
 */
class TrustPaymentResponse(
    status: String,
    statusCode: String?,
    statusDesc: String?,
    @JvmField val paymentMethod: String,
    @JvmField val trustPaymentId: String
) : StatusErrorBase(status, statusCode, statusDesc) {
    companion object {
        @JvmStatic
        fun parse(json: JsonValue): ValueOrError = com.bumptech.glide.e_2.V(json, ResponseMapper3.trustPaymentParser)
    }
}
