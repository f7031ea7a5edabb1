/*
 * Continues a payment after a bind or card-supply step, as a function handed to
 * Completables.flatMap. Mode 0 takes the bindingId from a BindingInfo result and pays with it
 * through processPayment; every other mode casts the result to BindCardRequest and polls payment
 * status by the stored purchase token.
 */
package app.payment

import app.network.PromiseScope

class ChainedStep(
    private val request: PaymentContext,
    private val value: PaymentIds,
    private val params: PaymentCallback,
    private val id: Int,
) : Function1<Any?, PromiseScope<*>> {

    private fun onResponse(response2: BindCardRequest): PromiseScope<*> {
        when (id) {
            1 -> {
                return request.pollPaymentStatus(value.purchaseToken, params)
            }
            2 -> {
                return request.pollPaymentStatus(value.purchaseToken, params)
            }
        }
        return request.pollPaymentStatus(value.purchaseToken, params)
    }

    override fun invoke(p1: Any?): PromiseScope<*> {
        return when (id) {
            1 -> onResponse(p1 as BindCardRequest)
            2 -> onResponse(p1 as BindCardRequest)
            0 -> {
                val info = p1 as BindingInfo
                val paymentId = info.bindingId
                request.processPayment(value, null, paymentId, params)
            }
            else -> onResponse(p1 as BindCardRequest)
        }
    }
}
