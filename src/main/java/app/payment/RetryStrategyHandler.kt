/*
 * Holds two steps chosen by kind: paying with an existing card, and deciding whether to send a
 * failed request again. Kind 0 ignores its init response. It starts initPayment for the purchase
 * token in thirdArg, chains PaymentRequestHandler kind 3 with the card id and CVN, and reports an
 * existing_card_payment event with that promise. Any other kind receives the RetryMode produced
 * from the error. It then either runs the request once more or rejects with the wrapped error.
 */
package app.payment

import app.payment.EventFactory
import app.http.ErrorBodyProcessor
import app.network.Completables
import app.network.PromiseScope
import app.network.RequestBase
import kotlin.jvm.internal.Lambda

/**
 * Existing card payment step and retry handling of failed requests; [kind] selects the step.
 */
class RetryStrategyHandler(
    @JvmField val host: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val fourthArg: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                value as InitPaymentResponse
                val service = host as PaymentContext
                val cardId = firstArg as String
                val cvn = secondArg as String
                val purchaseToken = thirdArg as String
                val callback = fourthArg as PaymentCallback
                val event = EventFactory.withStringParam("card_id", cardId, "existing_card_payment")
                // The card id goes in firstArg and the CVN in secondArg of the kind 3 handler,
                // which sends them to the backend.
                val promise = Completables.chain(
                    service.initPayment(purchaseToken),
                    PaymentRequestHandler(service, cardId, cvn, callback, 3),
                    null,
                    5
                )
                (service.eventReporter as EventDispatcher).sendEvent(event, promise)
                return promise
            }
            else -> {
                val externalStrategy = value as RetryMode
                // A retry happens only when the error yields retryOnce and the caller's own mode,
                // held in host, is not noRetry. For example, retryOnce with host set to noRetry
                // falls through to the rejection below.
                if (externalStrategy == RetryMode.retryOnce) {
                    val strategy = host as RetryMode
                    val noRetry = RetryMode.noRetry
                    if (strategy != noRetry) {
                        @Suppress("UNCHECKED_CAST")
                        return (firstArg as ErrorBodyProcessor).execute(
                            secondArg as RequestBase,
                            thirdArg as (Any?) -> Any?,
                            noRetry
                        )
                    }
                }
                // Every path that does not retry rejects with the original errorInfo, wrapped by
                // the error factory.
                val processor = firstArg as ErrorBodyProcessor
                val errorInfo = fourthArg as PaymentException
                return PromiseScope.reject((processor.errorInfoFactory as ErrorFactory).wrap(errorInfo))
            }
        }
    }
}
