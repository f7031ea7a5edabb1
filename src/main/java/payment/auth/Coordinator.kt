/*
 * Drives one payment session for a token. Each start installs a completion callback on the shared
 * auth delegate, records the token and callbacks in ActivePayment when none are recorded yet, and
 * starts the payment process. The lateinit payment must be assigned before any start, and before
 * cancel runs with started true, or reading it throws. Cancel reports an in-progress cancellation
 * event, drops any pending request and then runs the process's cancel hook.
 */
package payment.auth

import app.network.EventParams as Params
import app.payment4.CallbackAdapter
import payment.PaymentApi
import payment.callback.ResultCallback
import payment.auth.AuthState
import app.payment.EventReporter
import app.payment.EventFactory as Events
import payment.PaymentParams
import payment.model.NewCardMethod
import payment.model.PaymentMethod
import payment.model.PaymentSdk
import payment.PaymentToken
import payment.process.InternalApi
import payment.process.PaymentProcess
import payment.screen.PaymentScreenCallback

class Coordinator(
    val paymentToken: PaymentToken,
    val paymentSdk: PaymentSdk,
    val internalApi: PaymentApi,
    val paymentContext: DelegatingAuthCallback,
    val resultMapper: AuthStateMachine,
) {
    lateinit var payment: PaymentProcess

    var authState: AuthState? = null

    var started = false

    /**
     * Case-sensitive prefix test: "payment:abc" gives true, "Payment:abc" gives false.
     */
    val isPaymentToken = paymentToken.token.startsWith("payment:", ignoreCase = false)

    fun cancel() {
        if (started) {
            val process = payment
            val session = process.client.session
            if (session.pendingRequest != null) {
                val params = Params()
                params.put("in_progress", true)
                val event = Events.create("cancelled_payment", params)
                val reporter = session.reporter as EventReporter
                reporter.report(event)
                // The request is flagged cancelled and detached from the session, so a second
                // cancel finds none and reports no further event.
                val pendingRequest = session.pendingRequest!!
                pendingRequest.cancelled = true
                session.pendingRequest = null
            }
            process.onCancel.invoke()
        }
    }

    fun startPayment(
        paymentParamsWithCard: PaymentParams,
        merchantLogin: String,
        authResultHandler: ResultCallback,
    ) {
        val authCallback = CompletionCallback(authResultHandler, EmptyUnitSupplier)
        val delegate = paymentContext
        DelegatingAuthCallback.setDelegate(delegate, authCallback)
        val token = paymentToken.token
        val stateMachine = resultMapper
        val callbacks = Pair(delegate, stateMachine)
        // The first writer wins: a token already recorded is kept along with its callbacks.
        if (ActivePayment.token == null) {
            ActivePayment.token = token
            ActivePayment.callbacks = callbacks
        }
        // Params are applied only after the process starts, and internalApi must really be an
        // InternalApi or the cast throws.
        payment.start(NewCardMethod, merchantLogin, stateMachine.attachCallback(CallbackAdapter.PaymentResultCallback(authResultHandler, delegate)))
        (internalApi as InternalApi).applyParams(paymentParamsWithCard)
    }

    fun startPaymentWithCallback(
        paymentParams: PaymentMethod,
        callback: (PaymentApi) -> Unit,
        merchantLogin: String,
        authResultHandler: PaymentScreenCallback,
    ) {
        // The completion action is ViewModelAction kind 1, which passes this coordinator's
        // internalApi to the caller's callback.
        val callbackDelegator = CompletionCallback(authResultHandler, ViewModelAction(callback, 1, this))
        val delegate = paymentContext
        DelegatingAuthCallback.setDelegate(delegate, callbackDelegator)
        val token = paymentToken.token
        val stateMachine = resultMapper
        val callbacks = Pair(delegate, stateMachine)
        if (ActivePayment.token == null) {
            ActivePayment.token = token
            ActivePayment.callbacks = callbacks
        }
        payment.start(paymentParams, merchantLogin, stateMachine.attachCallback(CallbackAdapter.PaymentResultCallback(authResultHandler, delegate)))
    }
}
