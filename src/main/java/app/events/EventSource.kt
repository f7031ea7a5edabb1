package app.events

import app.network.EventParams
import app.payment.EventDispatcher
import app.payment.EventReporter

/**
 * One reported operation: counts its attempts and, when it ends, reports its name with the
 * status and the attempt count.
 */
class EventSource(@JvmField val name: String, @JvmField val reporter: EventReporter) {
    @JvmField
    var count = 0

    fun setStatus(status: String) {
        val params = EventParams().put("status", status).put("attempts", count)
        (reporter as EventDispatcher).dispatchEvent(PaymentAction(name, params))
    }
}
