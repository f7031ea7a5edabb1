package completion

import app.payment.PaymentCallback

/** The end of a payment screen's payment. */
object PaymentFinisher {
    /**
     * Delivers the finished payment to [handler], the payment component's result handler, before
     * the screen cancels what still runs and closes.
     */
    @JvmStatic
    fun finish(handler: PaymentCallback) {
        handler.onPaymentFinished()
    }
}
