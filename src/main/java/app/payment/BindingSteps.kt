package app.payment

import app.network.Completables
import app.network.JsonValueMap
import app.network.PromiseScope
import app.network.RequestTask
import app.tracking.TrackingEvents
import app.util.trackedRequest

/**
 * value1 to value3 are cast per id, so callers must pass the matching types. 0: handler, Google
 * Pay token, PaymentCallback. 1: SbpPaymentFlow, purchase token, SbpCallback. 2: handler,
 * CardFormData, PaymentCallback. 3: handler, PaymentMarker, SbpCallback. 4: handler, ResolveMode,
 * SbpCallback. 5: SaveStage, UnbindBindingRequest, PaymentCallback. Other ids: SaveStage, binding
 * id String, PaymentCallback.
 */
class BindingSteps(
    private val value1: Any,
    private val value2: Any,
    private val value3: Any,
    private val id: Int,
): Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                return onValues(p1 as PaymentMarker)
            }
            1 -> {
                // p1 is ignored here; the purchase token comes from value2.
                val handler = (value1 as SbpPaymentFlow).handler
                val purchaseToken = value2 as String
                val callback = value3 as SbpCallback
                val event = ResponseParser.event("new_sbp_payment")
                val task = Completables.flatMap(
                    handler.createPayment(purchaseToken),
                    PaymentContinuation(handler, 2, callback)
                )
                (handler.reporter as EventDispatcher).sendEvent(event, task)
                return task
            }
            2 -> {
                return onValues(p1 as PaymentMarker)
            }
            3 -> {
                val ltd = value1 as PaymentRequestHandler
                val purchaseToken = (value2 as PaymentMarker).purchaseToken
                val resolveMode = ResolveMode.resolveOnSuccess
                val callback = value3 as SbpCallback
                return ltd.confirmPayment(
                    purchaseToken,
                    ResolvingCallback(resolveMode, CallbackAdapter(callback, ltd))
                )
            }
            4 -> {
                return onValues(p1 as PaymentMarker)
            }
            5 -> {
                return onPurchaseToken(p1 as PurchaseTokenResponse)
            }
            else -> {
                return onPurchaseToken(p1 as PurchaseTokenResponse)
            }
        }
    }

    private fun onPurchaseToken(response: PurchaseTokenResponse): RequestTask {
        when (id) {
            5 -> {
                val stepCompleted = value1 as SaveStage
                val storage = stepCompleted.storage as EventDispatcher
                val auth = response.purchaseToken
                // The token is stored in the properties before polling starts, so events sent
                // during polling can read it.
                storage.sessionInfo.extraParams.put("bind_card_purchase_token", auth)
                val qr = TrackingEvents.create(
                    "bind_card_purchase_id",
                    auth,
                    "bind_new_card_verify_completed"
                )
                val bindingFormData = stepCompleted.reporter

                (bindingFormData as EventDispatcher).dispatchEvent(qr)

                val sg = JsonValueMap()
                val dialog = stepCompleted.useVerificationPolling
                sg.putBoolean("use_verification_polling",
                        dialog
                )
                val submitEvent = ResponseParser.eventWithParams(
                    "bind_new_card_verify_polling_status",
                    sg
                )
                // The flag picks the polling mode. Verification polling also needs the binding id,
                // while status polling needs only the purchase token.
                val qr2 = if (dialog) stepCompleted.pollVerification(
                    (value2 as UnbindBindingRequest).bindingId,
                    auth,
                    VerificationPollingCallback(
                        value3 as PaymentCallback,
                        bindingFormData
                    )
                )
                else stepCompleted.pollStatus(
                    auth,
                    CompletedCallback(
                        value3 as PaymentCallback,
                        bindingFormData
                    )
                )
                (bindingFormData as EventDispatcher).sendEvent(submitEvent, qr2)

                return qr2

            }
            else -> {
                // This works like id 5 without the two extra events, and the binding id arrives
                // directly as a String in value2.
                val stepCompleted = value1 as SaveStage
                val storage = stepCompleted.storage as EventDispatcher
                val auth = response.purchaseToken
                storage.sessionInfo.extraParams.put("bind_card_purchase_token", auth)
                val bindingFormData = stepCompleted.reporter

                return if (stepCompleted.useVerificationPolling) stepCompleted.pollVerification(
                    value2 as String,
                    auth,
                    VerificationPollingCallback(
                        value3 as PaymentCallback,
                        bindingFormData
                    )
                )
                else stepCompleted.pollStatus(
                    auth,
                    CompletedCallback(
                        value3 as PaymentCallback,
                        bindingFormData
                    )
                )
            }
        }
    }

    private fun onValues(
        values: PaymentMarker
    ): PromiseScope {
        when (id) {
            0 -> {
                val gatewayId = values.gatewayId
                val task: RequestTask
                // A gateway id routes through Google Pay binding first. ChainedStep 0 then passes
                // the resulting binding id to processPayment, with the token slot null.
                if (gatewayId != null) {
                    val ltd = value1 as PaymentRequestHandler
                    val binder = ltd.googlePayBinder
                    val googlePayToken = value2 as String
                    val googleToken = GooglePayRequest(
                        binder.credentials.token,
                        binder.merchant.id,
                        gatewayId,
                        googlePayToken,
                        binder.mode
                    )
                    val event = ResponseParser.event("bind_google_pay")
                    val backend = binder.backend
                    val bindTask = Completables.map(
                        trackedRequest(
                            "bind_google_pay_token",
                            backend.scheduler,
                            DeferredAction(backend, 1, googleToken)
                        ),
                        RetryPolicy.googlePayMapper
                    )
                    (binder.reporter as EventDispatcher).sendEvent(event, bindTask)
                    task = Completables.flatMap(
                        bindTask,
                        ChainedStep(
                            ltd,
                            values,
                            value3 as PaymentCallback,
                            0
                        )
                    )
                } else {
                    // Without a gateway id, the token string goes in the second slot and the
                    // binding id slot is null, the reverse of the ChainedStep 0 call.
                    task = (value1 as PaymentRequestHandler).processPayment(
                        values,
                        value2 as String,
                        null,
                        value3 as PaymentCallback
                    )
                }
                return task
            }
            2 -> {
                val ltd = value1 as PaymentRequestHandler
                val serviceToken = ltd.credentials.token
                val workflowContext: CardFormData = value2 as CardFormData
                val request = CardDetailsRequest(
                    serviceToken,
                    values.purchaseToken,
                    values.paymentToken,
                    workflowContext.number,
                    workflowContext.month,
                    workflowContext.year,
                    workflowContext.cvn,
                    workflowContext.saveCard,
                )
                val backend = ltd.backend
                val task = trackedRequest(
                    "supply_new_card",
                    backend.scheduler,
                    DeferredAction(backend, 5, request)
                )

                // Once the card details are supplied, ChainedStep 2 ignores the response and polls
                // payment status.
                return Completables.flatMap(
                    task,
                    ChainedStep(
                        ltd,
                        values,
                        value3 as PaymentCallback,
                        2
                    )
                )
            }
            else -> {
                val ltd = value1 as PaymentRequestHandler
                val request = SbpRequest(
                    ltd.credentials.token,
                    values.purchaseToken,
                    values.paymentToken,
                    1
                )
                val backend = ltd.backend
                val task = trackedRequest(
                    "supply_sbp_pay",
                    backend.scheduler,
                    DeferredAction(backend, 7, request)
                )
                // The SBP supply response continues in SbpPaymentStep with id 4.
                return Completables.flatMap(
                    task,
                    SbpPaymentStep(
                        ltd,
                        values,
                        value2 as ResolveMode,
                        value3 as SbpCallback,
                        4
                    )
                )
            }
        }
    }
}
