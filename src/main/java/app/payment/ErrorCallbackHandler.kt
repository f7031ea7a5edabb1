package app.payment

import app.network.PaymentError
import app.network.EventParams
import app.events.PaymentParams

internal class ErrorCallbackHandler(
    private val owner: EventDispatcher,
    private val token: EventParams,
    private val tokenProvider: Function0<Any?>,
    private val mode: Int
) : Function1<Any?, Any?> {
    /**
     * The provider is invoked on every call, so parameters reflect the time of reporting.
     */
    override fun invoke(p: Any?): Any? {
        when (mode) {
            // Mode 0 ignores `p`. Other modes require a PaymentError and attach its message.
            0 -> owner.report(token.withParams(tokenProvider() as PaymentParams))
            else -> {
                val error = p as PaymentError
                owner.report(token.withError(error.message, tokenProvider() as PaymentParams))
            }
        }
        return Unit
    }
}
