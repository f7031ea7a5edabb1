package app.payment4

import app.callback.Callback
import app.payment.PaymentParams

/**
 * The task that hands a payment's parameters to [callback] as its result, posted by
 * ResultRouter's variants 9, 11 and 15 (modes 0, 1 and 2: each delivers the same way).
 */
fun SuccessEmitter(callback: Callback, params: PaymentParams, mode: Int): () -> Unit = {
    callback.onSuccess(params)
}
