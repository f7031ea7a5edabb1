package app.payment

import app.network.UriWrapper
import threeds.ThreeDsHandler

class ThreeDsFlow(
    @JvmField val session: BillingService,
    @JvmField val listener: ChallengeHolder,
    @JvmField val mode: Int
) : Function1<Any, Any> {

    /**
     * The input type depends on the mode: 0 expects a UriWrapper, 1 a String status, and any other
     * mode a PaymentMethodsState2. A mismatch throws ClassCastException.
     */
    override fun invoke(input: Any): Any =
        when (mode) {
            0 -> {
                val url = input as UriWrapper
                (session.stage as EventDispatcher).dispatchEvent(EventFactory.event("3ds_confirmation"))
                (listener as ThreeDsHandler).openUrl(url)
                Unit
            }
            1 -> {
                val status3ds = input as String
                (session.stage as EventDispatcher).dispatchEvent(EventFactory.threeDsStatusEvent(status3ds))
                (listener as ThreeDsHandler).onComplete()
                Unit
            }
            else ->
                BillingService.handleResponse(session, (input as PaymentMethodsState2).details, listener)
        }
}
