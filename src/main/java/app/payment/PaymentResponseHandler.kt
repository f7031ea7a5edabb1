package app.payment

import app.analytics.EventBuilders
import app.binding.BindingSession
import app.common.BaseNetworkRequest
import app.common.CommonFunctions
import app.common.JsonObjectItem
import app.common.NetworkRequest
import app.common.PollingConfig
import app.common.PollingInterval
import app.network.PromiseScope
import app.network.Completables as PromiseExtensions
import app.network.Promises
import app.common.HashUtils
import app.polling.Polling
import app.sync.SyncToken
import app.util.runRequest

/**
 * Mode picks which handler `invoke` runs. The argument is cast to that handler's type, so a
 * mismatched argument throws ClassCastException.
 */
internal class PaymentResponseHandler(
    private val owner: Any,
    private val mode: Int,
    private val state: Any
) : Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? = when (mode) {
        0 -> performPayment(argument as PaymentConfig2)
        1 -> handleResponse(argument as PaymentConfig2)
        2 -> handle(argument as PurchaseAuth)
        3 -> handle(argument as BindingPayment)
        4 -> handle(argument as BindingResponse)
        5 -> decorateRequest(argument as OAuthCredentials?)
        6 -> rememberPaymentMethods(argument as PaymentResponse)
        else -> applyDecorations(argument as PaymentMethodsState2)
    }

    /**
     * Rejects with error (2, 1) when the session has no current payment. Otherwise the stored
     * payment is passed on to the next step, not the `response` argument.
     */
    fun performPayment(response: PaymentConfig2): PromiseScope<*> {
        val session = (owner as BillingAction).session
        return (state as ChallengeHolder).let { callback ->
            session.currentPayment.let { payment ->
                PromiseExtensions.then(
                    if (payment == null)
                        Promises.reject(PaymentKitError(2, 1, null, "Unable to perform payment: payment is not initialized."))
                    else
                        Promises.resolve(payment),
                    PaymentStep(session, callback, 2), null, 5
                )
            }
        }
    }

    fun handleResponse(response: PaymentConfig2): PromiseScope<*> {
        // Records the payment id and reporting parameters before the payment is stored. Events
        // raised afterwards then carry purchase, acquirer and amount data.
        CardBindingHandler.currentPaymentId = response.paymentId
        val session = owner as PaymentSession
        val purchaseToken = response.purchaseToken
        (session.eventReporter as EventDispatcher).parameters.put("purchase_token", purchaseToken)
        val acquirer = response.acquirer
        // 0 means that no acquirer is set
        if (acquirer != 0) {
            val acquirerName = HashUtils.acquirerName(acquirer)
            (session.eventReporter as EventDispatcher).parameters.put("acquirer", acquirerName)
        }
        // The card amount is reported only when amount details are present. Otherwise the
        // `purchase_card_amount` parameter is left unset.
        var cardAmount: String? = null
        val amountDetails = response.amountDetails
        if (amountDetails != null) {
            cardAmount = amountDetails.cardAmount
        }
        val total = response.total
        val currency = response.currency
        val parameters = (session.eventReporter as EventDispatcher).parameters
        parameters.put("purchase_total_amount", total)
        if (cardAmount != null) {
            parameters.put("purchase_card_amount", cardAmount)
        }
        parameters.put("purchase_currency", currency)
        // Wall-clock milliseconds as a decimal string, for example "1700000000000". It tags events
        // from this initialization.
        val initializationId = System.currentTimeMillis().toString()
        (session.eventReporter as EventDispatcher).parameters.put("initialization_id", initializationId)
        session.currentPayment = response
        session.paymentOptions = (state as BillingAction2).options
        return Promises.resolve(response)
    }

    fun handle(values: PurchaseAuth): PromiseScope<*> {
        val session = owner as PaymentSession
        val merchantValue = session.merchantHolder.value as String
        val account = values.account
        val bank = values.bank
        // The trailing 0 is passed through unchanged to SbpRequest.
        val request = SbpRequest(merchantValue, account, bank, 0)
        val backend = session.backend
        val call = BackendWithReporter(backend, 6, request)
        // The SBP call is wrapped so its outcome is reported under "supply_new_sbp_pay" before
        // FlowStep continues.
        val sbpPay = runRequest("supply_new_sbp_pay", backend.eventReporter, call)
        val marker = state as PaymentMarker
        return PromiseExtensions.then(
            sbpPay,
            FlowStep(session, values, marker, 3), null, 5
        )
    }

    fun handle(response: BindingPayment): PromiseScope<*> {
        val bindingSession = owner as BindingSession
        val confirmationHandler = ConfirmationResponseHandler(bindingSession)
        val flow = state as PaymentFlow
        val reporter = flow.eventReporter
        val purchaseToken = response.purchaseToken
        val params = JsonObjectItem()
        params.putString("sbp_bind_purchase_token", purchaseToken)
        val receivedEvent = EventFactory.eventWithParams("bind_sbp_token_received_purchase_token", params)
        (reporter as EventDispatcher).dispatchEvent(receivedEvent)
        // The token is stored on the flow before polling starts, and the same instance goes into
        // the PollingConfig below.
        val pollingToken = SyncToken(2)
        flow.pollingToken = pollingToken
        val steps = BindingSteps(flow, purchaseToken, 1)
        val codec = AccountArgumentCodec(4, confirmationHandler)
        val settings = flow.pollingSettings
        // Polls every 1000 ms until the flow's configured timeout.
        val interval = PollingInterval(1000L, 0)
        val timeout = settings.timeout
        val polled = PromiseExtensions.map(
            Polling.poll(steps, codec, PollingConfig(null, interval, timeout, pollingToken)),
            BindingNotifier(flow, 1), null, 5
        )
        val notifier = BindingNotifier(flow, 2)
        // Notifier 2 runs as the failure branch, and `finishBinding` runs only after a success.
        // BindingStep runs on completion either way.
        return PromiseExtensions.then(
            PromiseExtensions.then(polled, CommonFunctions.passThrough, notifier, 1),
            BindingCallbacks.finishBinding, null, 5
        ).whenComplete(
            BindingStep(flow, 1)
        )
    }

    fun handle(bindingResponse: BindingResponse): PromiseScope<*> {
        val flow = owner as PaymentFlow

        val bindingToken = flow.bindingToken
        val bindingId = bindingResponse.bindingId
        // The binding id from the response is paired with the flow's own binding token.
        val request = BindingVerifyRequest(bindingId, bindingToken, 2)
        val completedEvent = EventBuilders.singleParamEvent("bind_card_binding_id", bindingId, "bind_new_card_binding_completed")
        val dispatcher = flow.eventReporter as EventDispatcher
        dispatcher.report(completedEvent)
        val verifyEvent = EventFactory.event("bind_new_card_verify_verify")
        val parser = VerifyBindingResponseParser.DEFAULT
        val retryOnce = RetryMode.retryOnce
        // Verification is retried once. Its outcome is reported under
        // "bind_new_card_verify_verify".
        val verification = flow.backend.api.execute(request, parser, retryOnce)
        dispatcher.sendEvent(verifyEvent, verification)
        return PromiseExtensions.then(verification, FlowStep(flow, bindingResponse, state as ChallengeHolder, 5), null, 5)
    }

    fun decorateRequest(credentials: OAuthCredentials?): BaseNetworkRequest {
        val request = owner as NetworkRequest
        val method = request.method()
        val path = request.targetPath()
        val params = request.params()
        val urlExtra = request.urlExtra()
        val serviceCredentials = state as OAuthCredentials2
        val headers = request.headersExtra()
        // The service token header is always sent. The user headers are added only when
        // credentials are present.
        headers.putString("X-Service-Token", serviceCredentials.serviceToken)
        if (credentials != null) {
            // The header value has the form "OAuth <token>".
            headers.putString("Authorization", "OAuth " + credentials.token)
            headers.putString("X-Uid", credentials.uid)
        }

        request.encoding().let {
            return BaseNetworkRequest(method, path, params, urlExtra, headers, it)
        }
    }

    fun rememberPaymentMethods(response: PaymentResponse): List<*> {
        val store = owner as PaymentStore
        val kind = state as ListKind
        val ordinal = kind.ordinal
        val methods = response.methods
        // Ordinal 0 stores into the primary list and 1 into the secondary list. Any other kind
        // throws. The same list is returned unchanged.
        return when (ordinal) {
            0 -> {
                store.primaryMethods = methods
                methods
            }
            1 -> {
                store.secondaryMethods = methods
                methods
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    fun applyDecorations(methodsAfterDecoration: PaymentMethodsState2): Any? {
        val chain = owner as MethodChain
        val list = state as List<Any?>
        val size = list.size
        val totalSize = list.size
        // `size` and `totalSize` are equal and never negative, so `end` is always the list size.
        val end = if (size >= 0)
            java.lang.Math.min(size, totalSize)
        else
            size + totalSize
        // Drops the first element and passes the rest on. A list of 3 yields elements 1..2, and a
        // list of 0 or 1 yields an empty list. A fresh ArrayList is made, so `list` is not
        // modified.
        val remaining: ArrayList<Any?> = if (1 < end) {
            val indices = 1 until end
            val sliced: List<Any?> = if (indices.isEmpty()) emptyList() else list.subList(indices.first, indices.last + 1)
            ArrayList(sliced)
        } else {
            ArrayList()
        }
        return chain.proceed(remaining, methodsAfterDecoration)
    }
}
