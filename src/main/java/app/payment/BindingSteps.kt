/*
 * Runs one step of card binding or payment, chosen by the id fixed at construction, as a
 * one-argument function handed to Completables chains. invoke sends ids 0, 2 and 4 to onValues
 * with PaymentIds, starts an SBP payment for id 1, confirms one for id 3, and sends id 5 and any
 * other id to onPurchaseToken with a SessionId. Each branch casts value1 to value3 to the types
 * its id expects, so a wrong combination fails only when the step runs. The Google Pay, card and
 * SBP branches of onValues send a request through trackedRequest with a DeferredAction and flatMap
 * the next step onto it.
 */
package app.payment

import app.network.Completables
import app.network.JsonValueMap
import app.network.PromiseScope
import app.network.RequestTask
import app.util.createEventFlow as trackedRequest

/**
 * value1 to value3 are cast per id, so callers must pass the matching types. value1 is the
 * PaymentContext for every id. 0: Google Pay token, PaymentCallback. 1: purchase token, SBP
 * listener (a PaymentMarker). 2: CardFormData, PaymentCallback. 3: PaymentIds, SBP listener. 4:
 * SbpResolveStrategy, SBP listener. 5: UnbindBindingRequest, PaymentCallback. Other ids: binding
 * id String, PaymentCallback.
 */
class BindingSteps(
    private val value1: Any,
    private val value2: Any,
    private val value3: Any,
    private val id: Int,
): Function1<Any?, Any?> {
    /**
     * p1 is the previous step's result: PaymentIds for ids 0, 2 and 4, a SessionId for 5 and
     * others, and ignored for 1 and 3, which work only from the captured values.
     */
    override fun invoke(p1: Any?): Any? {
        when (id) {
            0 -> {
                return onValues(p1 as PaymentIds)
            }
            1 -> {
                val handler = value1 as PaymentContext
                val purchaseToken = value2 as String
                val callback = value3 as PaymentMarker
                // The initPayment task is flatMapped into PaymentContinuation mode 2 with the SBP
                // listener, and the new_sbp_payment event is tied to that combined task, which is
                // also what is returned.
                val event = EventFactory.event("new_sbp_payment")
                val task = Completables.flatMap(
                    handler.initPayment(purchaseToken),
                    PaymentContinuation(handler, 2, callback),
                    null,
                    5
                )
                (handler.eventReporter as EventDispatcher).sendEvent(event, task)
                return task
            }
            2 -> {
                return onValues(p1 as PaymentIds)
            }
            3 -> {
                val ltd = value1 as PaymentContext
                // Here the PaymentIds come from value2, captured at construction, not from p1, and
                // only the purchase token is used.
                val purchaseToken = (value2 as PaymentIds).purchaseToken
                val resolveMode = SbpResolveStrategy.resolveOnSuccess
                val callback = value3 as PaymentMarker
                return ltd.confirmPayment(
                    purchaseToken,
                    SbpResponseHandler(resolveMode, SbpUrlHandler(callback, ltd))
                )
            }
            4 -> {
                return onValues(p1 as PaymentIds)
            }
            5 -> {
                // Id 5 and the default both go to onPurchaseToken, which branches on id again to
                // choose where the binding id comes from.
                return onPurchaseToken(p1 as SessionId)
            }
            else -> {
                return onPurchaseToken(p1 as SessionId)
            }
        }
    }

    /**
     * Both branches store the session value under bind_card_purchase_token in the dispatcher's
     * session extras, then poll verification or status according to useVerificationPolling. Id 5
     * also reports a verify-completed event and a polling-mode event, and reads the binding id
     * from an UnbindBindingRequest; other ids take value2 as the binding id String and send no
     * events.
     */
    private fun onPurchaseToken(response: SessionId): RequestTask {
        when (id) {
            5 -> {
                val stepCompleted = value1 as PaymentContext
                val storage = stepCompleted.eventReporter as EventDispatcher
                val auth = response.value
                storage.sessionInfo.extraParams.put("bind_card_purchase_token", auth)
                val qr = EventFactory.withStringParam(
                    "bind_card_purchase_id",
                    auth,
                    "bind_new_card_verify_completed"
                )
                val bindingFormData = stepCompleted.eventReporter

                (bindingFormData as EventDispatcher).dispatchEvent(qr)

                // The chosen mode is recorded in the event params: true means pollVerification
                // runs, false means pollStatus with a ThreeDsResponseHandler.
                val sg = JsonValueMap()
                val dialog = stepCompleted.useVerificationPolling
                sg.putBoolean("use_verification_polling",
                        dialog
                )
                val submitEvent = EventFactory.eventWithParams(
                    "bind_new_card_verify_polling_status",
                    sg
                )
                // Both polling calls get the callback from value3 and the event reporter; only
                // pollVerification also needs the binding id. The polling-status event is then
                // tied to whichever task was chosen.
                val qr2 = if (dialog) stepCompleted.pollVerification(
                    (value2 as UnbindBindingRequest).bindingId,
                    auth,
                    VerificationState(
                        value3 as PaymentCallback,
                        bindingFormData
                    )
                )
                else stepCompleted.pollStatus(
                    auth,
                    ThreeDsResponseHandler(
                        value3 as PaymentCallback,
                        bindingFormData
                    )
                )
                (bindingFormData as EventDispatcher).sendEvent(submitEvent, qr2)

                return qr2

            }
            else -> {
                val stepCompleted = value1 as PaymentContext
                val storage = stepCompleted.eventReporter as EventDispatcher
                val auth = response.value
                storage.sessionInfo.extraParams.put("bind_card_purchase_token", auth)
                val bindingFormData = stepCompleted.eventReporter

                // Same choice as id 5, but value2 is already the binding id String and no events
                // are sent.
                return if (stepCompleted.useVerificationPolling) stepCompleted.pollVerification(
                    value2 as String,
                    auth,
                    VerificationState(
                        value3 as PaymentCallback,
                        bindingFormData
                    )
                )
                else stepCompleted.pollStatus(
                    auth,
                    ThreeDsResponseHandler(
                        value3 as PaymentCallback,
                        bindingFormData
                    )
                )
            }
        }
    }

    /**
     * Builds the next request once the purchase and payment tokens are known: id 0 handles a
     * Google Pay token, id 2 supplies new card details, and id 4 or any other id supplies an SBP
     * payment. Each returns the chained task, not a final result.
     */
    private fun onValues(
        values: PaymentIds
    ): PromiseScope<*> {
        when (id) {
            0 -> {
                val gatewayId = values.gatewayId
                val task: RequestTask
                // With a gatewayId the Google Pay token is bound first, and ChainedStep mode 0
                // then pays with the bindingId from the bind result; without one the raw token
                // goes straight to processPayment.
                if (gatewayId != null) {
                    val ltd = value1 as PaymentContext
                    val binder = ltd
                    val googlePayToken = value2 as String
                    val googleToken = GooglePayRequest(
                        binder.serviceToken,
                        binder.merchant.id,
                        gatewayId,
                        googlePayToken,
                        binder.merchant.kind
                    )
                    val event = EventFactory.event("bind_google_pay")
                    val backend = binder.backend
                    // trackedRequest gets the bind_google_pay_token name, the backend's reporter
                    // and DeferredAction mode 1, which executes the GooglePayRequest;
                    // RetryPolicy.googlePayMapper maps its result, and the bind_google_pay event
                    // is tied to the mapped task.
                    val bindTask = Completables.map(
                        trackedRequest(
                            "bind_google_pay_token",
                            backend.reporter,
                            DeferredAction(backend, 1, googleToken)
                        ),
                        RetryPolicy.googlePayMapper,
                        null,
                        5
                    )
                    (binder.eventReporter as EventDispatcher).sendEvent(event, bindTask)
                    task = Completables.flatMap(
                        bindTask,
                        ChainedStep(
                            ltd,
                            values,
                            value3 as PaymentCallback,
                            0
                        ),
                        null,
                        5
                    )
                } else {
                    // The raw token fills the second argument and the binding id slot is null, the
                    // reverse of ChainedStep mode 0.
                    task = (value1 as PaymentContext).processPayment(
                        values,
                        value2 as String,
                        null,
                        value3 as PaymentCallback
                    )
                }
                return task
            }
            2 -> {
                val ltd = value1 as PaymentContext
                val serviceToken = ltd.serviceToken
                val workflowContext: CardFormData = value2 as CardFormData
                // Card number, expiry, CVN and saveCard come from the CardFormData in value2; both
                // tokens come from the PaymentIds argument.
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
                    backend.reporter,
                    DeferredAction(backend, 5, request)
                )

                // ChainedStep mode 2 casts the supply result but only uses the purchase token to
                // poll payment status.
                return Completables.flatMap(
                    task,
                    ChainedStep(
                        ltd,
                        values,
                        value3 as PaymentCallback,
                        2
                    ),
                    null,
                    5
                )
            }
            else -> {
                val ltd = value1 as PaymentContext
                val request = SbpRequest(
                    ltd.serviceToken,
                    values.purchaseToken,
                    values.paymentToken,
                    1
                )
                val backend = ltd.backend
                val task = trackedRequest(
                    "supply_sbp_pay",
                    backend.reporter,
                    DeferredAction(backend, 7, request)
                )
                // SbpPaymentStep mode 4 continues with the resolve strategy from value2 and the
                // SBP listener from value3, after DeferredAction mode 7 has run the SbpRequest.
                return Completables.flatMap(
                    task,
                    SbpPaymentStep(
                        ltd,
                        values,
                        value2 as SbpResolveStrategy,
                        value3 as PaymentMarker,
                        4
                    ),
                    null,
                    5
                )
            }
        }
    }
}
