package app.payment

import app.network.JsonValue
import app.network.ValueOrError

/**
 * Answer of a card binding or payment method request: the status answer with the payment method
 * id.
 */
class PaymentMethodBinding(
    status: String,
    statusCode: String?,
    statusDesc: String?,
    @JvmField val paymentMethod: String
) : StatusErrorBase(status, statusCode, statusDesc) {
    companion object {
        @JvmStatic
        fun parse(json: JsonValue): ValueOrError = com.bumptech.glide.e_2.V(json, ResponseMapper3.paymentMethodParser)
    }
}
