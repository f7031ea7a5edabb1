package app.payment.bank

import android.net.Uri
import app.common.Callback
import app.network.Completables
import app.network.PaymentError
import app.network.UriWrapper
import app.payment.EventReporter
import app.payment.InitPaymentResponse
import app.payment.PaymentCallback
import app.payment.PaymentContext
import app.payment.PaymentErrorDetails
import app.payment.PaymentIds
import app.payment.PaymentMethodsResponse
import payment.AbstractParcelable
import payment.PaymentCardOption
import payment.PaymentParams
import payment.PollingResult

/** A payment request in flight; a cancel marks it so its late answer is dropped. */
class PendingRequest {
    @JvmField
    var cancelled = false
}

/** The running payment's session: the request in flight and where the session's events go. */
class PaymentSession(@JvmField val reporter: EventReporter) {
    @JvmField
    var pendingRequest: PendingRequest? = null
}

/** The backend client of one payment: its session. */
class PaymentClient(@JvmField val session: PaymentSession)

/**
 * One started payment (the init answer [payment]) and how it is paid: with a bound card, a new
 * card or a Google Pay token, through the backend context [billingService]. Its parameters,
 * methods and gateway are what the init answer gave; [tokenSource] is the callbacks (a
 * payment.PaymentCallbacks) that a Google Pay payment's 3-DS page goes to, through its TokenProvider.
 */
class GooglePayController(
    @JvmField val billingService: PaymentContext,
    @JvmField val payment: InitPaymentResponse,
    @JvmField val client: PaymentClient,
    @JvmField val tokenSource: Any?,
) {
    /** The Google Pay gateway, when the backend set one up. */
    @JvmField
    var gatewayId: String? = billingService.gatewayId

    /** What a cancel does: the request in flight is marked cancelled (set by [start]). */
    @JvmField
    var onCancel: () -> Unit = {}

    /**
     * Run when the Google Pay payment's answer comes (SlothTask kind 21), before [l] hears it;
     * nothing unless the screen sets it.
     */
    @JvmField
    var i: () -> Unit = {}

    /** Hears the Google Pay payment's outcome (SlothTask kinds 21 and 22), when set. */
    @JvmField
    var l: Callback<PollingResult, PaymentErrorDetails>? = null

    /** The payment as the screens show it: total, currency, licence page, acquirer, merchant ... */
    fun getParams(): PaymentParams = PaymentParams(
        payment.total,
        payment.currency,
        payment.licenseUrl?.let { Uri.parse(it) },
        payment.acquirer,
        payment.environment,
        payment.merchant,
        payment.payMethodMarkup,
        payment.token,
    )

    /** The purchase token the payment runs under. */
    fun currentToken(): String = payment.purchaseToken

    /** The methods the purchase may be paid with. */
    fun getStatus(): PaymentMethodsResponse = payment.methods

    /**
     * Pays with [method] (a bound card pays by its id, anything else as a new card) and polls the
     * payment until it is final; the 3-DS page, if any, goes to [callbacks]. [callback] hears
     * SUCCESS or the error, unless the payment was cancelled meanwhile.
     */
    @JvmOverloads
    fun start(
        method: AbstractParcelable,
        email: String?,
        callback: Callback<PollingResult, PaymentErrorDetails>,
        callbacks: PaymentCallback = NoRedirect,
    ) {
        val pending = PendingRequest()
        client.session.pendingRequest = pending
        onCancel = { pending.cancelled = true }
        val ids = PaymentIds(payment.purchaseToken, payment.token, gatewayId)
        val bindingId = (method as? PaymentCardOption)?.id
        val task = billingService.processPayment(ids, null, bindingId, callbacks)
        Completables.then(
            task,
            { _: Any? ->
                if (!pending.cancelled) {
                    client.session.pendingRequest = null
                    callback.onSuccess(PollingResult.SUCCESS)
                }
            },
            { error: Any? ->
                if (!pending.cancelled) {
                    client.session.pendingRequest = null
                    callback.handleFailure(toDetails(error))
                }
            },
            0,
        )
    }

    /**
     * Runs a request of the payment ([method] picks which, [data] its input) and hands its outcome
     * to [callback]: the status polling of the started payment.
     */
    fun execute(method: Any?, data: Any?, callback: payment.callback.Callback) {
        val task = billingService.pollPaymentStatus(payment.purchaseToken, NoRedirect)
        Completables.then(task, { _: Any? -> callback.onSuccess(PollingResult.SUCCESS) }, { error: Any? -> callback.onFailure(toDetails(error)) }, 0)
    }

    /** The payment error a failed request gave, as the SDK's callbacks take it (kind 0: no known kind). */
    private fun toDetails(error: Any?): PaymentErrorDetails =
        PaymentErrorDetails.from(error as? PaymentError ?: PaymentError(error.toString(), null))

    /** A payment without a screen for the 3-DS page: the page and the end are not shown. */
    private object NoRedirect : PaymentCallback {
        override fun setRedirectUri(uri: UriWrapper) {
        }

        override fun onPaymentFinished() {
        }
    }
}
