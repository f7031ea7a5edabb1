/*
 * Starts a payment once an AuthToken arrives: flags whether it is a payment token, sends an
 * InitPaymentRequest with one retry, ties the initiated_payment event to the task, and chains
 * PaymentContinuation mode 1 with the token.
 */
package app.payment

import app.network.Completables

class InitiatePaymentStep(
    private val handler: PaymentContext,
    private val index: Boolean,
    private val request: PaymentSettings?,
): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val r = p1 as AuthToken
        // Case-sensitive prefix check: "payment:abc" sets the flag, "Payment:abc" does not.
        handler.usesPaymentToken = r.token.startsWith(
            "payment:",
            false
        )

        val anal = InitPaymentRequest(
            r.token,
            handler.payer.primary,
            index,
            handler.payer,
            request,
        )
        val event = EventFactory.event("initiated_payment")
        val e = Completables.flatMap(
            handler.backend.backend.execute(
                anal, RetryPolicy.initPaymentMapper,
                RetryMode.retryOnce,
            ),
            PaymentContinuation(handler, 1, r),
            null,
            5
        )
        (handler.eventReporter as EventDispatcher).sendEvent(event, e)

        return e
    }
}
