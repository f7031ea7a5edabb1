package app.payment

import app.network.UriWrapper

class ThreeDsFlow(
    @JvmField val session: PaymentContext,
    @JvmField val listener: PaymentCallback,
    @JvmField val mode: Int
) : Function1<Any, Any> {

    /**
     * The input type depends on the mode: 0 expects a UriWrapper, 1 a String status, and any other
     * mode the init answer, whose status is then polled. A mismatch throws ClassCastException.
     */
    override fun invoke(input: Any): Any =
        when (mode) {
            0 -> {
                val url = input as UriWrapper
                (session.eventReporter as EventDispatcher).dispatchEvent(EventFactory.event("3ds_confirmation"))
                listener.setRedirectUri(url)
                Unit
            }
            1 -> {
                val status3ds = input as String
                (session.eventReporter as EventDispatcher).dispatchEvent(EventFactory.threeDsStatusEvent(status3ds))
                listener.onPaymentFinished()
                Unit
            }
            else ->
                session.pollPaymentStatus((input as InitPaymentResponse).purchaseToken, listener)
        }
}
