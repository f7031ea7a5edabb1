package app.payment

import app.network.JsonValue
import app.network.ValueOrError

/**
 * Answer of a payment step: the payment status with the full payment method, the 3-DS redirect,
 * the SBP form and QR id, and the binding outcome when a token was bound.
 */
class PaymentResultResponse(
    status: String,
    statusCode: String?,
    statusDesc: String?,
    @JvmField val paymentMethodFull: String,
    @JvmField val rrn: String?,
    @JvmField val redirect3dsUrl: String?,
    status3ds: String?,
    @JvmField val memberId: String?,
    @JvmField val bindingResult: String?,
    @JvmField val processingPaymentFormUrl: String?,
    @JvmField val qrcId: String?
) : PaymentStatusBase(status, statusCode, statusDesc, status3ds) {
    companion object {
        @JvmStatic
        fun parse(json: JsonValue): ValueOrError = com.bumptech.glide.e_2.V(json, ResponseMapper3.redirect3dsParser)
    }
}
