/*
 * Turns the outcome of a payment step into the next action, by mode: mode 0 builds a
 * NewCardBinding from an EncryptedPayload and the flow's token and merchant, then starts the
 * new_card_binding request and returns it. Mode 1 reports success_payment and passes the
 * PaymentResult on, and any other mode logs and reports a PaymentError and returns it wrapped by
 * failure. Inputs and flow.eventReporter are cast, so a wrong type throws ClassCastException.
 */
package app.payment

import logging.Logger
import app.network.PaymentError
import app.network.Request
import app.util.failure
import app.util.runRequest

class CardBindingHandler(
    @JvmField val flow: PaymentContext,
    @JvmField val mode: Int
) : Function1<Any, Any> {

    override fun invoke(input: Any): Any =
        when (mode) {
            0 -> {
                val cipherResult = input as EncryptedPayload
                // Throws NullPointerException when no service token is set, so no binding is built
                // without one.
                val token = flow.serviceToken!!
                val serviceId = flow.merchant.id
                // A region id is sent only when no card is selected; when flow.selectedCard is
                // set, regionId is null.
                val regionId = if (flow.selectedCard == null) flow.defaultRegionId else null
                val binding = NewCardBinding(
                    token,
                    serviceId,
                    cipherResult.cipherKey,
                    cipherResult.cipherText,
                    regionId
                )
                val evt = EventFactory.event("bind_new_card_binding")
                val gateway = flow.backend
                // The same request object is handed to sendEvent together with evt and is also the
                // branch's return value.
                val bind = runRequest("new_card_binding", gateway.backend.executor, DeferredAction(gateway, 3, binding))
                (flow.eventReporter as EventDispatcher).sendEvent(evt, bind)
                bind
            }
            1 -> {
                val result = input as PaymentResult
                (flow.eventReporter as EventDispatcher).dispatchEvent(EventFactory.event("success_payment"))
                result
            }
            else -> {
                val err = input as PaymentError
                Logger.log(6, null, "Check status polling failed: ${err.message}")
                (flow.eventReporter as EventDispatcher).dispatchEvent(EventFactory.errorEvent(err.message))
                failure(err)
            }
        }
}
