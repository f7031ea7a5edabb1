/*
 * Wraps a callback and a payment error as a no-argument function. Invoking it turns the error into
 * a PaymentFailure and passes that to the callback's onError.
 */
package app.payment.bank

import app.callback.Callback
import app.network.PaymentError
import kotlin.jvm.internal.Lambda
import app.payment.PaymentErrorDetails as PaymentFailure

class ErrorDelivery(
    @JvmField val callback: Callback,
    @JvmField val error: PaymentError,
    @JvmField val variant: Int
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        deliver()
    }

    fun deliver() {
        val creator = PaymentFailure.CREATOR
        callback.onError(PaymentFailure.from(error))
    }
}
