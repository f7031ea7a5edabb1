package app.payment

/**
 * After an SBP payment was supplied: polls its status; the bank form opens through the SBP
 * listener, and [strategy] decides whether that ends the payment.
 */
class SbpPaymentStep(
    private val context: PaymentContext,
    private val ids: PaymentIds,
    private val strategy: SbpResolveStrategy,
    private val listener: PaymentMarker,
    private val id: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? =
        context.confirmPayment(ids.purchaseToken, SbpResponseHandler(strategy, SbpUrlHandler(listener, context)))
}
