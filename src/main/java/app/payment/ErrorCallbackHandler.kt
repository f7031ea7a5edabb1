/*
 * Dispatches a payment event through the owner each time it is called. Mode 0 attaches only the
 * provider's parameters; any other mode also adds the message of a PaymentError argument.
 */
package app.payment

import app.network.PaymentError
import app.events.PaymentAction
import app.network.EventParams

internal class ErrorCallbackHandler(
    private val owner: EventDispatcher,
    private val token: PaymentAction,
    private val tokenProvider: Function0<Any?>,
    private val mode: Int
) : Function1<Any?, Any?> {
    override fun invoke(p: Any?): Any? {
        when (mode) {
            0 -> owner.dispatchEvent(token.withParams(tokenProvider() as EventParams))
            else -> {
                // Every mode other than 0 needs a PaymentError argument, and any other type throws
                // at this cast.
                val error = p as PaymentError
                owner.dispatchEvent(token.withError(error.message, tokenProvider() as EventParams))
            }
        }
        return Unit
    }
}
