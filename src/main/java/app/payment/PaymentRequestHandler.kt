/*
 * Runs three payment flows and decodes raw network responses, chosen by kind. Kinds 0 to 2 each
 * start initPayment for the purchase token and chain the flow's next step: new card, SBP, or SBP
 * token. Each then reports a named event with that promise. Kind 3 supplies a stored payment
 * method to the backend and then polls its status. Kind 4 confirms an SBP payment. Other kinds
 * turn a NetworkResponse into a promise: failures become a PaymentException handed to
 * RetryStrategyHandler, and successes are parsed as JSON and passed to the caller's mapper.
 */
package app.payment

import app.payment.EventFactory
import app.http.ErrorBodyProcessor
import app.network.Awaitable
import app.network.Completables
import app.network.JsonParser
import app.network.JsonValue
import app.network.MapJsonValue
import app.network.NetworkResponse
import app.network.Pending
import app.network.PromiseCallbacks
import app.network.PromiseScope
import app.network.RequestBase
import app.network.ValueOrError
import app.util.failure
import app.util.success
import app.util.runRequest
import app.util.toPromise
import kotlin.jvm.internal.Lambda

/**
 * Payment request steps and network response handling; [kind] selects the step.
 */
class PaymentRequestHandler(
    @JvmField val host: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val thirdArg: Any?,
    @JvmField val kind: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Typed entry for kind 3. The primary constructor lists secondArg before firstArg, so this one
     * forwards its parameters in that order to keep the card id in firstArg and the CVN in
     * secondArg. For example, (service, tokenId, null, callback, 3) stores tokenId as the card id
     * and leaves the CVN null.
     */
    constructor(host: Any?, firstArg: String?, secondArg: String?, callback: PaymentCallback?, kind: Int) :
        this(host, secondArg as Any?, firstArg as Any?, callback as Any?, kind)

    /**
     * Used by kinds 0 to 2. The response argument is not read: each branch starts a new
     * initPayment for the purchase token in firstArg and chains its flow's next step onto it.
     */
    fun continuePayment(response: InitPaymentResponse): Awaitable {
        return when (kind) {
            0 -> {
                val service = host as PaymentContext
                val card = secondArg as CardFormData
                val purchaseToken = firstArg as String
                val callback = thirdArg as PaymentCallback
                val params = MapJsonValue()
                params.putBoolean("bind_card", card.saveCard)
                // The new_card_payment event records whether the card is to be saved, taken from
                // saveCard.
                val event = EventFactory.eventWithParams("new_card_payment", params)
                val promise = Completables.chain(
                    service.initPayment(purchaseToken),
                    PaymentContinuation(service, 3, card, SbpResolveStrategy.resolveOnSbpUrl, callback),
                    null,
                    5
                )
                (service.eventReporter as EventDispatcher).sendEvent(event, promise)
                promise
            }
            1 -> {
                val service = host as PaymentContext
                val strategy = secondArg as SbpResolveStrategy
                val purchaseToken = firstArg as String
                val callback = thirdArg as PaymentMarker
                val event = EventFactory.event("sbp_payment")
                val promise = Completables.chain(
                    service.initPayment(purchaseToken),
                    PaymentContinuation(service, 4, callback, strategy),
                    null,
                    5
                )
                (service.eventReporter as EventDispatcher).sendEvent(event, promise)
                promise
            }
            else -> {
                // Here firstArg holds the SBP token id and secondArg the purchase token. In kind
                // 0, by contrast, secondArg holds the card. The token id is then passed to kind 3
                // as its card id, with no CVN.
                val service = host as PaymentContext
                val tokenId = firstArg as String
                val purchaseToken = secondArg as String
                val callback = thirdArg as PaymentCallback
                val event = EventFactory.withStringParam("sbp_token_id", tokenId, "sbp_token_payment")
                val promise = Completables.chain(
                    service.initPayment(purchaseToken),
                    PaymentRequestHandler(service, tokenId, null, callback, 3),
                    null,
                    5
                )
                (service.eventReporter as EventDispatcher).sendEvent(event, promise)
                promise
            }
        }
    }

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> return continuePayment(value as InitPaymentResponse)
            1 -> return continuePayment(value as InitPaymentResponse)
            2 -> return continuePayment(value as InitPaymentResponse)
            3 -> {
                val values = value as InitPaymentResponse
                val service = host as PaymentContext
                // Throws if the service has no service token, because a null value cannot be cast
                // to String.
                val token = service.serviceToken as String
                val cardId = firstArg as String?
                val cvn = secondArg as String?
                val request = PaymentRequest(token, values.purchaseToken, service.payerEmail, cardId, cvn, 1)
                val client = service.backend.backend
                // The backend call is wrapped in a lambda so that runRequest can start it on the
                // client's executor under the name supply_stored_method. It asks for no retry.
                val call = { client.execute(request, ResponseMapper3.newCardItemMapper, RetryMode.noRetry) }
                val promise = runRequest("supply_stored_method", client.executor, call)
                val callback = thirdArg as PaymentCallback
                // Once the stored card is supplied, the payment's status is polled.
                val ids = PaymentIds(values.purchaseToken, values.token, service.gatewayId)
                return Completables.chain(promise, ChainedStep(service, ids, callback, 1), null, 5)
            }
            4 -> {
                // The cast only checks the type. Polling uses the purchase token from the init
                // answer in secondArg.
                value as BindCardRequest
                val service = host as PaymentContext
                val purchaseToken = (secondArg as InitPaymentResponse).purchaseToken
                val strategy = firstArg as SbpResolveStrategy
                val callback = thirdArg as PaymentMarker
                val handler = SbpUrlHandler(callback, service)
                // The strategy and an SbpUrlHandler made from callback and service are combined
                // into the handler that confirmPayment uses for its answer.
                return service.confirmPayment(purchaseToken, SbpResponseHandler(strategy, handler))
            }
            else -> {
                // Every other kind decodes a NetworkResponse into a promise, so this step can
                // follow an HTTP call.
                val response = value as NetworkResponse
                val isSuccessful = response.isSuccessful
                val body = response.body
                val result: Pending
                // There are three outcomes: an HTTP failure, a success with no body, and a success
                // with a body.
                if (!isSuccessful) {
                    val processor = host as ErrorBodyProcessor
                    val code = response.code
                    val errorInfo: PaymentException
                    // A failure with no body still produces an internal error that carries the
                    // HTTP code.
                    if (body == null) {
                        errorInfo = EventFactory.internalError(code, "empty body")
                    } else {
                        // The body bytes are decoded with the response's own charset before JSON
                        // parsing.
                        val text = String(body.data.bytes, body.charset)
                        val parsed = (processor.jsonParser as JsonParser).parse(text)
                        // If the error body is not valid JSON, the raw text and the parser's
                        // message go into an internal error instead.
                        if (parsed.hasError()) {
                            val error = parsed.error!!
                            errorInfo = EventFactory.internalError(
                                code,
                                "Failed to parse error body: \"" + text + "\", error: \"" + error.message + "\""
                            )
                        } else {
                            val json = parsed.getValue() as JsonValue
                            // When the factory cannot build an error from the JSON and returns
                            // null, a fallback internal error keeps both the body text and a
                            // rendering of the JSON.
                            errorInfo = (processor.errorInfoFactory as ErrorFactory).create(json, code)
                                ?: EventFactory.internalError(
                                    code,
                                    "Failed to extract error body: \"" + text + "\", json: \"" +
                                        com.bumptech.glide.e_2.G(json) + "\""
                                )
                        }
                    }
                    // The error factory turns errorInfo into a completable. Its value is the
                    // RetryMode that RetryStrategyHandler kind 1 casts its input to.
                    val handled = (processor.errorInfoFactory as ErrorFactory).toResult(errorInfo)
                    // A failed error mapping recovers as no retry.
                    val recovery = { _: Any? -> RetryMode.noRetry }
                    val recovered = Completables.chain(handled as Completables, PromiseCallbacks.ON_RESULT, recovery, 1)
                    // In this kind firstArg is the caller's RetryMode, thirdArg the request and
                    // secondArg the body mapper. Request and mapper are passed on so a retry can
                    // be sent and decoded the same way.
                    val strategy = firstArg as RetryMode
                    val request = thirdArg as RequestBase
                    @Suppress("UNCHECKED_CAST")
                    val mapper = secondArg as (Any?) -> Any?
                    result = Completables.chain(
                        recovered,
                        RetryStrategyHandler(strategy, processor, request, mapper, errorInfo, 1),
                        null,
                        5
                    )
                } else if (body == null) {
                    val processor = host as ErrorBodyProcessor
                    // A success status with no body is rejected, because the mapper has nothing to
                    // read.
                    val errorInfo = PaymentException(5, 1, null, "No payload in network response", null, 48)
                    result = PromiseScope.reject((processor.errorInfoFactory as ErrorFactory).wrap(errorInfo))
                } else {
                    val processor = host as ErrorBodyProcessor
                    val text = String(body.data.bytes, body.charset)
                    @Suppress("UNCHECKED_CAST")
                    val mapper = secondArg as (Any?) -> Any?
                    val parsed = (processor.jsonParser as JsonParser).parse(text)
                    val mapped: ValueOrError
                    // Each of the three failure exits is wrapped by the error factory: invalid
                    // JSON, an error object recognised in the body, and a mapper that reports an
                    // error.
                    if (parsed.hasError()) {
                        val error = parsed.error!!
                        val message = "Unable to deserialize JSON object: " + error.message
                        val errorInfo = PaymentException(5, 1, null, message, null, 48)
                        mapped = failure((processor.errorInfoFactory as ErrorFactory).wrap(errorInfo))
                    } else {
                        val json = parsed.getValue() as JsonValue
                        // An error payload inside a successful response is checked before mapping,
                        // so the mapper only sees bodies with no such error.
                        val bodyError = (processor.errorInfoFactory as ErrorFactory).createFromResponse(json)
                        if (bodyError != null) {
                            mapped = failure((processor.errorInfoFactory as ErrorFactory).wrap(bodyError))
                        } else {
                            // The mapper must return a ValueOrError. A result of any other type
                            // fails this cast and throws.
                            val parsedValue = mapper.invoke(json) as ValueOrError
                            if (parsedValue.hasError()) {
                                val error = parsedValue.error!!
                                val message = "Unable to parse JSON object: " + com.bumptech.glide.e_2.G(json) +
                                    ", error: " + error.message
                                val errorInfo = PaymentException(5, 1, null, message, null, 48)
                                mapped = failure(
                                    (processor.errorInfoFactory as ErrorFactory).wrap(errorInfo)
                                )
                            } else {
                                mapped = success(parsedValue.getValue())
                            }
                        }
                    }
                    // toPromise turns the ValueOrError, whether success or failure, into the
                    // promise this branch returns.
                    result = toPromise(mapped)
                }
                return result
            }
        }
    }
}
