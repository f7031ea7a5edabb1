/*
 * Maps a PaymentStatusResult through the handler factory: mode 0 builds a result with
 * createResult, and any other mode builds a handler with createHandler.
 */
package app.payment

class ResponseMapper4(
    @JvmField val handler: ResponseHandlerFactory,
    @JvmField val mode: Int
) : Function1<PaymentStatusResult, Any> {

    override fun invoke(response: PaymentStatusResult): Any =
        when (mode) {
            0 -> handler.createResult(response)
            else -> handler.createHandler(response)
        }
}
