/*
 * Wraps one backend call as a no-argument function, so callers such as createEventFlow decide when
 * it runs. The id picks the request type and the ResponseMapper3 instance that parses the reply.
 * Ids 1 to 9 expect context to be a BackendWithReporter, id 0 a PaymentContext, and any other id
 * an EventSource whose count is raised before params, a Function0 returning a PromiseScope, is
 * invoked.
 */
package app.payment

import app.network.PromiseScope
import app.events.EventSource
import app.util.createEventFlow

class DeferredAction(
    private val context: Any,
    private val id: Int,
    private val params: Any,
) : Function0<PromiseScope<*>> {
    override fun invoke(): PromiseScope<*> {
        // Ids 1 to 9 call the backend with no retry. Id 0 goes through createEventFlow instead.
        val retryMode = RetryMode.noRetry

        when (id) {
            0 -> {
                val backendWithReporter = (context as PaymentContext).backend
                val paymentParams = params as String
                val request = CheckPaymentRequest(paymentParams)

                // The backend call runs only when createEventFlow invokes the lambda; its reply is
                // parsed by threeDsChallengeParser, index 18.
                return createEventFlow(
                    "check_payment",
                    backendWithReporter.reporter
                ) { backendWithReporter.backend.execute(request, ResponseMapper3.threeDsChallengeParser, retryMode) }
            }
            1 -> {

                // paymentItemMapper is index 15, which ResponseMapper3 parses with
                // TrustPaymentResponse.parse.
                return (context as BackendWithReporter).backend.execute(params as GooglePayRequest, ResponseMapper3.paymentItemMapper, retryMode)
            }
            2 -> {

                return (context as BackendWithReporter).backend.execute(params as BindCardRequest2, ResponseMapper3.cardItemMapper, retryMode)
            }
            3 -> {

                return (context as BackendWithReporter).backend.execute(params as NewCardBinding, ResponseMapper3.sbpItemMapper, retryMode)
            }
            4 -> {

                return (context as BackendWithReporter).backend.execute(params as UnbindCardRequest, ResponseMapper3.bindItemMapper, retryMode)
            }
            5 -> {

                return (context as BackendWithReporter).backend.execute(params as CardDetailsRequest, ResponseMapper3.newCardItemMapper, retryMode)
            }
            // Modes 6 and 7 send the same request type; their mappers, indices 22 and 23, are
            // parsed alike in ResponseMapper3.mapItem.
            6 -> {

                return (context as BackendWithReporter).backend.execute(params as SbpRequest, ResponseMapper3.payoutItemMapper, retryMode)
            }
            7 -> {

                return (context as BackendWithReporter).backend.execute(params as SbpRequest, ResponseMapper3.refundItemMapper, retryMode)
            }
            // Modes 4, 8 and 9 all send an UnbindCardRequest; 4 and 8 map to indices 20 and 24,
            // parsed alike, while 9 maps to 25, which uses SBP_STATUS_MAPPER.
            8 -> {

                return (context as BackendWithReporter).backend.execute(params as UnbindCardRequest, ResponseMapper3.cancelItemMapper, retryMode)
            }
            9 -> {

                return (context as BackendWithReporter).backend.execute(params as UnbindCardRequest, ResponseMapper3.statusItemMapper, retryMode)
            }
            else -> {
                // counts the attempt before running the wrapped action
                (context as EventSource).count++
                return (params as Function0<*>).invoke() as PromiseScope<*>
            }
        }
    }

}
