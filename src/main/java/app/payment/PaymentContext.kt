package app.payment

import app.network.Awaitable
import app.network.Completables
import app.network.RequestQueue
import app.network.RequestTask
import app.notification2.ComponentHolder
import app.payment4.RsaEncryptor
import app.polling.Polling
import app.tls.DeviceInfo
import app.util.runRequest
import payment.Environment

/**
 * The payment service for one payer and merchant: it starts a purchase (init_payment), pays it
 * with a new or bound card, a Google Pay token or SBP (supply_payment_data), and polls
 * check_payment until the payment is final, opening the 3-DS page or the SBP bank form on the
 * way. A card binding is followed by polling its verification or the payment's status. Every
 * step is reported through [eventReporter].
 */
class PaymentContext(
    @JvmField val payer: ComponentHolder,
    @JvmField val merchant: DeviceInfo,
    @JvmField val requestQueue: RequestQueue,
    @JvmField val cardDataCipher: RsaEncryptor,
    @JvmField val mobileBackendApi: ResultHolder,
    @JvmField val backend: BackendWithReporter,
    @JvmField val serviceToken: String?,
    @JvmField val showSbpTokensFlag: Int,
    @JvmField val isGooglePayEnabled: Boolean,
    @JvmField val eventReporter: EventReporter,
    @JvmField val paymentEnvironment: Environment,
    @JvmField val pollingConfig: ValueHolder
) {
    /** The operation in progress; ResetPendingState clears it when the operation ends. */
    @JvmField
    var pendingState: Any? = null

    /** Whether the purchase was started by a payment token ("payment:...") instead of a purchase token. */
    @JvmField
    var usesPaymentToken: Boolean = false

    /** The Google Pay gateway, once Google Pay is set up. */
    @JvmField
    var gatewayId: String? = null

    /** The last init_payment answer. */
    @JvmField
    var currentPayment: InitPaymentResponse? = null

    /** Whether a card binding is checked by polling its verification instead of the payment status. */
    @JvmField
    var useVerificationPolling: Boolean = false

    /** The bound card the user picked for a binding; null while a new card is entered. */
    @JvmField
    var selectedCard: PaymentOption? = null

    /** The region sent with a new card's binding when no card is picked. */
    @JvmField
    var defaultRegionId: Int? = null

    /** The payer's email (the payer holder's third slot), empty when the payer gave none. */
    val payerEmail: String
        get() = payer.data as String? ?: ""

    /** How long a status poll may run: the configured polling timeout, or the default. */
    private val pollingTimeoutMs: Long
        get() = pollingConfig.value ?: DEFAULT_POLLING_TIMEOUT_MS

    /**
     * Starts the purchase through the first commit's InitiatePaymentStep: init_payment, retried
     * once, reported as initiated_payment, a "payment:..." token marking [usesPaymentToken] (this
     * method sent the request itself, under an init_payment event no first-commit code names).
     * The first commit's PaymentResponseHandler (mode 1) takes the answer: it puts the purchase
     * token, acquirer, amount, currency and an initialization id into the reporter's session
     * parameters, which every later event carries, and makes the answer [currentPayment] (this
     * step stored the answer itself and dropped those parameters).
     */
    fun initPayment(purchaseToken: String): RequestTask = Completables.flatMap(
        InitiatePaymentStep(this, false, null).invoke(AuthToken(purchaseToken, null)) as RequestTask,
        PaymentResponseHandler(this, 1, Unit),
        null,
        5
    )

    /**
     * Pays with a Google Pay token or a bound payment method ([bindingId]), then polls the
     * payment's status.
     */
    fun processPayment(ids: PaymentIds, googlePayToken: String?, bindingId: String?, callback: PaymentCallback): RequestTask {
        val request = PaymentRequest(serviceToken, ids.purchaseToken, payerEmail, googlePayToken, bindingId, 0)
        val client = backend.backend
        val supply = runRequest("supply_payment_data", client.executor) {
            client.execute(request, ResponseMapper3.newCardItemMapper, RetryMode.noRetry)
        }
        return Completables.flatMap(supply, { _: Any? -> pollPaymentStatus(ids.purchaseToken, callback) }, null, 5)
    }

    /** Polls check_payment, opening the 3-DS page once, until the payment is final. */
    fun pollPaymentStatus(purchaseToken: String, callback: PaymentCallback): RequestTask =
        pollStatus(purchaseToken, ThreeDsResponseHandler(callback, eventReporter))

    /** Polls check_payment; [handler] decides from each answer whether the payment is final. */
    fun pollStatus(purchaseToken: String, handler: ResponseMapper2): RequestTask {
        val client = backend.backend
        return Polling.poll(
            { client.execute(CheckPaymentRequest(purchaseToken), AccountEntity.primaryParser, RetryMode.noRetry) },
            { answer -> handler.mapResponse(answer as ApiRequestResult) },
            POLLING_INTERVAL_MS,
            pollingTimeoutMs
        )
    }

    /**
     * Polls an SBP payment's status; [handler] opens the bank form and decides when it is final.
     * Each check_payment is the first commit's tracked request (DeferredAction 0): reported, and
     * sent again when the backend asks for it later (429).
     */
    fun confirmPayment(purchaseToken: String, handler: ResponseHandlerFactory): RequestTask {
        return Polling.poll(
            { DeferredAction(this, 0, purchaseToken).invoke() },
            { answer -> handler.createResult(answer as PaymentStatusResult) },
            POLLING_INTERVAL_MS,
            pollingTimeoutMs
        )
    }

    /** Polls a card binding's verification; [state] opens 3-DS and decides when it is final. */
    fun pollVerification(bindingId: String, purchaseToken: String, state: VerificationState): RequestTask {
        val client = backend.backend
        return Polling.poll(
            { client.execute(BindingVerifyRequest(bindingId, purchaseToken, 0), BindingVerification.parser, RetryMode.noRetry) },
            BindingResponseMapper(0, state),
            POLLING_INTERVAL_MS,
            pollingTimeoutMs
        )
    }

    companion object {
        const val POLLING_INTERVAL_MS = 1000L
        const val DEFAULT_POLLING_TIMEOUT_MS = 300_000L
    }
}
