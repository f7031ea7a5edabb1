/*
 * Sets the event source's status to success in mode 0 and to failure in any other mode, ignoring
 * the input and returning Unit.
 */
package app.payment

import app.events.EventSource

class ResultCallback(
    @JvmField val mode: Int,
    @JvmField val callback: EventSource
) : Function1<Any, Any> {

    override fun invoke(input: Any): Any {
        when (mode) {
            0 -> callback.setStatus("success")
            else -> callback.setStatus("failure")
        }
        return Unit
    }
}
