package app.payment

import app.network.JsonValue
import app.network.ValueOrError

/**
 * One entry of the backend's enabled payment methods, by its method name ("card", "sbp_qr",
 * "sbp_token" ...).
 */
data class EnabledPaymentMethod(@JvmField val paymentMethod: String) {
    companion object {
        @JvmStatic
        fun fromJson(json: JsonValue): ValueOrError = com.bumptech.glide.e_2.V(json, ResponseParser.PAYMENT_METHOD_PARSER)
    }
}
