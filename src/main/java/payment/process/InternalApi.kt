package payment.process

import payment.PaymentApi
import payment.PaymentParams

/** The payment API as the SDK itself drives it: the parameters of the payment to run are handed in. */
interface InternalApi : PaymentApi {
    fun applyParams(params: PaymentParams)
}
