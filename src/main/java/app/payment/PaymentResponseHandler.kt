/*
 * Runs one step of the payment, SBP, binding or request flow, chosen by mode. Owner and state are
 * cast to whatever that step needs, so each mode expects matching owner, state and argument types,
 * and a mismatch throws at the cast. Init responses are either stored together with their
 * reporting parameters or handed on to the payment step. SBP purchases and both kinds of binding
 * send a request or event and then poll. The remaining modes add auth headers to a request, store
 * bank app lists by kind, or pass a list's tail to a method chain.
 */
package app.payment

import app.callback.ConfirmationCallback
import app.network.EventParams
import app.network.PromiseScope
import app.network.Request
import app.network.RequestImpl
import app.network.Completables as PromiseExtensions
import app.network.Promises
import app.common.HashUtils
import app.util.runRequest

internal class PaymentResponseHandler(
    private val owner: Any,
    private val mode: Int,
    private val state: Any
) : Function1<Any?, Any?> {
    /**
     * Mode 7 and above, and any negative mode, all go to applyDecorations.
     */
    override fun invoke(argument: Any?): Any? = when (mode) {
        0 -> performPayment(argument as InitPaymentResponse)
        1 -> handleResponse(argument as InitPaymentResponse)
        2 -> handle(argument as PurchaseAuth)
        3 -> handle(argument as BindingPayment)
        4 -> handle(argument as BindingInfo)
        5 -> decorateRequest(argument as OAuthCredentials?)
        6 -> rememberPaymentMethods(argument as BankAppList)
        else -> applyDecorations(argument as PaymentMethodsState2)
    }

    /**
     * Rejects with error (2, 1) when the session has no current payment. Otherwise the stored
     * payment is passed on to the next step, not the `response` argument; that step polls its
     * status.
     */
    fun performPayment(response: InitPaymentResponse): PromiseScope<*> {
        val session = owner as PaymentContext
        // The state must be a PaymentCallback. It goes to ThreeDsFlow together with the session,
        // and ThreeDsFlow receives the stored payment or the rejection.
        return (state as PaymentCallback).let { callback ->
            session.currentPayment.let { payment ->
                PromiseExtensions.then(
                    if (payment == null)
                        Promises.reject(PaymentException(2, 1, null, "Unable to perform payment: payment is not initialized.", null, 48))
                    else
                        Promises.resolve(payment),
                    ThreeDsFlow(session, callback, 2), null, 5
                )
            }
        }
    }

    fun handleResponse(response: InitPaymentResponse): PromiseScope<*> {
        // Records the reporting parameters before the payment is stored. Events raised afterwards
        // then carry purchase, acquirer and amount data.
        val session = owner as PaymentContext
        val purchaseToken = response.purchaseToken
        (session.eventReporter as EventDispatcher).sessionInfo.extraParams.put("purchase_token", purchaseToken)
        val acquirer = response.acquirer
        // 0 means that no acquirer is set
        if (acquirer != 0) {
            // The acquirer is reported as the name from HashUtils, not as its number.
            val acquirerName = HashUtils.acquirerName(acquirer)
            (session.eventReporter as EventDispatcher).sessionInfo.extraParams.put("acquirer", acquirerName)
        }
        // The card amount is optional and is written only when the response has amount details
        // with a card amount. Total and currency are always written.
        var cardAmount: String? = null
        val amountDetails = response.amountDetails
        if (amountDetails != null) {
            cardAmount = amountDetails.cardAmount
        }
        val total = response.total
        val currency = response.currency
        val parameters = (session.eventReporter as EventDispatcher).sessionInfo.extraParams
        parameters.put("purchase_total_amount", total)
        if (cardAmount != null) {
            parameters.put("purchase_card_amount", cardAmount)
        }
        parameters.put("purchase_currency", currency)
        // The id is the current time in milliseconds as a decimal string, and each init response
        // replaces it.
        val initializationId = System.currentTimeMillis().toString()
        (session.eventReporter as EventDispatcher).sessionInfo.extraParams.put("initialization_id", initializationId)
        // performPayment reads this stored response, so calling it before this step rejects.
        session.currentPayment = response
        return Promises.resolve(response)
    }

    fun handle(values: PurchaseAuth): PromiseScope<*> {
        val session = owner as PaymentContext
        val merchantValue = session.serviceToken
        // A missing payment method stays null in the request but becomes an empty string in the
        // ids below.
        val request = SbpRequest(merchantValue, values.purchaseToken, values.paymentMethod, 0)
        val backend = session.backend
        val call = DeferredAction(backend, 6, request)
        // The SBP call is run under the tag "supply_new_sbp_pay" before the status polling
        // continues.
        val sbpPay = runRequest("supply_new_sbp_pay", backend.backend.executor, call)
        // The state must be a PaymentMarker here; it goes to the SBP step that runs after the
        // call.
        val marker = state as PaymentMarker
        val ids = PaymentIds(values.purchaseToken, values.paymentMethod ?: "", session.gatewayId)
        return PromiseExtensions.then(
            sbpPay,
            SbpPaymentStep(session, ids, SbpResolveStrategy.resolveOnSbpUrl, marker, 3), null, 5
        )
    }

    fun handle(response: BindingPayment): PromiseScope<*> {
        // In this mode the owner must be a ConfirmationCallback and the state a PaymentContext,
        // the reverse of the roles in the other session steps.
        val confirmationHandler = ConfirmationResponseHandler(owner as ConfirmationCallback)
        val flow = state as PaymentContext
        val reporter = flow.eventReporter
        val purchaseToken = response.purchaseToken
        val params = EventParams()
        // The received token is reported before polling starts, so the event is sent even if
        // polling later fails.
        params.putString("sbp_bind_purchase_token", purchaseToken)
        val receivedEvent = EventFactory.eventWithParams("bind_sbp_token_received_purchase_token", params)
        (reporter as EventDispatcher).dispatchEvent(receivedEvent)
        // Polls every 1000 ms until the flow's configured timeout: the confirmation page goes to
        // the callback once, and the binding ends on success.
        return flow.pollStatus(purchaseToken, confirmationHandler)
    }

    fun handle(bindingResponse: BindingInfo): PromiseScope<*> {
        val flow = owner as PaymentContext

        // The service token may be null: it goes into the request as it is but becomes an empty
        // string for polling.
        val bindingToken = flow.serviceToken
        val bindingId = bindingResponse.bindingId
        // The binding id from the response is paired with the flow's own service token.
        val request = BindingVerifyRequest(bindingId, bindingToken, 2)
        val completedEvent = EventFactory.withStringParam("bind_card_binding_id", bindingId, "bind_new_card_binding_completed")
        val dispatcher = flow.eventReporter as EventDispatcher
        dispatcher.dispatchEvent(completedEvent)
        val verifyEvent = EventFactory.event("bind_new_card_verify_verify")
        val parser = BindingVerification.parser
        val retryOnce = RetryMode.retryOnce
        // Verification is retried once. Its outcome is reported under
        // "bind_new_card_verify_verify"; then the verification is polled until it is final.
        val verification = flow.backend.backend.execute(request, parser, retryOnce)
        // The verification promise itself is reported, so its outcome is logged under the event.
        dispatcher.sendEvent(verifyEvent, verification)
        val listener = state as PaymentCallback
        // The lambda ignores the verification value and starts polling by binding id and the
        // service token.
        return PromiseExtensions.then(verification, { _: Any? ->
            flow.pollVerification(bindingId, bindingToken ?: "", VerificationState(listener, flow.eventReporter))
        }, null, 5)
    }

    /**
     * Builds a new request with the original method, path, params, URL extras and encoding. Only
     * the headers gain entries.
     */
    fun decorateRequest(credentials: OAuthCredentials?): Request {
        val request = owner as Request
        val method = request.method()
        val path = request.targetPath
        val params = request.params
        val urlExtra = request.urlExtra
        val serviceCredentials = state as RequestInterceptor
        val headers = request.headersExtra
        // X-Service-Token is always set from the interceptor's host. With null credentials, no
        // Authorization or X-Uid header is added.
        headers.putString("X-Service-Token", serviceCredentials.host)
        if (credentials != null) {
            headers.putString("Authorization", "OAuth " + credentials.oauthToken)
            headers.putString("X-Uid", credentials.uid)
        }

        request.encoding().let {
            return RequestImpl(method, path, params, urlExtra, headers, it)
        }
    }

    fun rememberPaymentMethods(response: BankAppList): List<*> {
        val store = owner as BankListLoader
        val kind = state as ListKind
        val ordinal = kind.ordinal
        val methods = response.bankApps
        // Ordinal 0 stores into the qr list and 1 into the sub list. Any other kind throws. The
        // same list is returned unchanged.
        return when (ordinal) {
            0 -> {
                store.qrList = methods
                methods
            }
            1 -> {
                store.subList = methods
                methods
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun applyDecorations(methodsAfterDecoration: PaymentMethodsState2): Any? {
        val chain = owner as MethodChain
        val list = state as List<Any?>
        // Both sizes come from the same list, so end equals its size. For a list of 4 items, end
        // is 4 and indices 1..3 copy items 1 to 3; a list of 0 or 1 items gives an empty copy.
        val size = list.size
        val totalSize = list.size
        val end = if (size >= 0)
            java.lang.Math.min(size, totalSize)
        else
            size + totalSize
        // The first element is always left out of what is passed on.
        val remaining: ArrayList<Any?> = if (1 < end) {
            val indices = 1 until end
            val sliced: List<Any?> = if (indices.isEmpty()) emptyList() else list.subList(indices.first, indices.last + 1)
            ArrayList(sliced)
        } else {
            ArrayList()
        }
        // The copied tail and the decorated state go to the chain, and the chain's result is
        // returned as it is.
        return chain.runChain(remaining, methodsAfterDecoration)
    }
}
