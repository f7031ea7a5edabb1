package app.payment

import app.network.Completables

class InitiatePaymentStep(
    private val handler: PaymentRequestHandler,
    private val index: Boolean,
    private val request: PaymentSettings,
): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        val r = p1 as AuthToken
        // The match is case-sensitive: "payment:abc" sets the flag, "Payment:abc" does not. It is
        // set before the request below is built.
        handler.usesPaymentToken = r.value.startsWith(
            "payment:",
            false
        )

        val anal = InitPaymentRequest(
            r.value,
            handler.credentials.account,
            index,
            handler.payer,
            request,
        )
        val event = ResponseParser.event("initiated_payment")
        // The init request is retried once, then PaymentContinuation 1 continues with the same
        // token.
        val e = Completables.flatMap(
            handler.api.client.execute(
                anal, RetryPolicy.initPaymentMapper,
                RetryMode.retryOnce,
            ),
            PaymentContinuation(handler, 1, r)
        )
        (handler.reporter as EventDispatcher).sendEvent(event, e)

        return e
    }
}
