/*
 * Handles one outcome of a payment step chosen by index: 1 reports success_payment and passes the
 * PaymentResult through, 0 turns a two-string list into PaymentIds with the context's gatewayId,
 * and any other index logs the PaymentError, reports an error event and rejects with it.
 */
package app.payment

import app.network.Promises as ErrorMapper
import app.network.FileResultFactory
import app.network.PaymentError
import app.network.TaskBase

class ResponseCallback(
    private val request: PaymentContext,
    private val index: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (index) {
            1 -> {
                val response = p1 as PaymentResult

                (request.eventReporter as EventDispatcher).dispatchEvent(
                    EventFactory.event("success_payment")
                )
                return response
            }
            0 -> {
                val value =
                    p1 as List<String>

                // A list with fewer than two elements throws IndexOutOfBoundsException; extra
                // elements are ignored.
                return PaymentIds(
                    value[0],
                    value[1],
                    request.gatewayId
                )
            }
        }
        val errorMapper = p1 as PaymentError
        val registry = TaskBase.registry

        FileResultFactory.log("Check status polling failed: ${errorMapper.message}")

        val event = EventFactory.errorEvent(errorMapper.message)
        (request.eventReporter as EventDispatcher).dispatchEvent(event)

        return ErrorMapper.reject(errorMapper)
    }
}
