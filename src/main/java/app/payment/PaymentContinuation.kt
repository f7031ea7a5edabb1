package app.payment

/**
 * What follows a purchase's init_payment answer, by [kind]: 1 gives the answer on; 2 and 4 pay it
 * by SBP ([strategy] decides whether the form opening ends the payment, 2 ends it there); 3 pays it
 * with the new card in [arg].
 */
class PaymentContinuation @JvmOverloads constructor(
    private val context: PaymentContext,
    private val kind: Int,
    private val arg: Any?,
    private val strategy: SbpResolveStrategy = SbpResolveStrategy.resolveOnSbpUrl,
    private val callback: Any? = null
) : Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val response = p1 as InitPaymentResponse
        val ids = PaymentIds(response.purchaseToken, response.token, context.gatewayId)
        return when (kind) {
            1 -> response
            3 -> BindingSteps(context, arg as CardFormData, callback as PaymentCallback, 2).invoke(ids)
            else -> BindingSteps(context, strategy, arg as PaymentMarker, 4).invoke(ids)
        }
    }
}
