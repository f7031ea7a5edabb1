package com.yandex.payment.sdk.core.impl

import android.os.Handler
import android.os.Looper
import app.callback.Callback
import app.network.ErrorResult
import app.network.TaskBase
import app.network.ValueResult
import app.network.UriWrapper
import app.payment.BackendWithReporter
import app.payment.BindingResponseMapper
import app.payment.BindingVerification
import app.payment.BindingVerifyRequest
import app.payment.PaymentCallback
import app.payment.PaymentContext
import app.payment.RetryMode
import app.payment.VerificationState
import app.polling.Polling
import payment.auth.DelegatingAuthCallback
import app.payment.BindCardRequest2
import app.payment.CardFormData
import app.payment.DeferredAction
import app.payment.PaymentErrorDetails
import app.payment.PaymentMethodBinding
import payment.BoundCard
import payment.Token

/**
 * Binds the card typed in the card form for the merchant ([serviceToken]) with the backend's
 * bind_card, then verifies the binding: verify_binding is polled until it is final, and a 3-DS
 * page it asks for goes to the screen through [authCallback] (onRedirect). The binder is handed
 * its callback first (bindCardWithVerify), then the form's data (provideCardData). The callback
 * hears, on the main thread, the bound card (the payment method the backend answers) or the error.
 */
class CardFormBinder(
    private val backend: BackendWithReporter,
    private val serviceToken: String,
    private val authCallback: DelegatingAuthCallback,
) : CardBinder {
    private var callback: Callback? = null

    /** A card bound before (its id as the token; the screen's verify mode) is verified again. */
    override fun bind(token: Token, callback: Any) = verify(token.value, callback as Callback)

    override fun bindCardWithVerify(callback: Any) {
        this.callback = callback as Callback
    }

    fun bind(data: CardFormData) {
        val callback = callback!!
        val request = BindCardRequest2(null, serviceToken, data.number, data.month, data.year, data.cvn, 0)
        then(DeferredAction(backend, 2, request).invoke(), callback) { binding ->
            verify((binding as PaymentMethodBinding).paymentMethod, callback)
        }
    }

    /** Polls the binding's verification until it is final; the callback hears the verified card. */
    private fun verify(cardId: String, callback: Callback) {
        val verification = VerificationState(ScreenRedirect(authCallback), backend.reporter)
        var last: BindingVerification? = null
        val poll = Polling.poll(
            { backend.backend.execute(BindingVerifyRequest(cardId, null, 0), BindingVerification.parser, RetryMode.noRetry) },
            { answer -> last = answer as BindingVerification; BindingResponseMapper(0, verification).invoke(answer) },
            PaymentContext.POLLING_INTERVAL_MS,
            PaymentContext.DEFAULT_POLLING_TIMEOUT_MS
        )
        // The final verification gives the card through BindingResponseMapper 5, with its
        // authorization's rrn (this step dropped the verification and answered a card with no rrn).
        then(poll, callback) { callback.onSuccess(BindingResponseMapper(5, cardId).invoke(last) as BoundCard) }
    }

    /** Runs [next] with the task's value, or hands its error to [callback], on the main thread. */
    private fun then(task: Any, callback: Callback, next: (Any?) -> Unit) {
        val state = (task as TaskBase<*>).resultState
        state.listen {
            main.post {
                when (val result = state.get()) {
                    is ValueResult -> next(result.value)
                    else -> callback.onError(PaymentErrorDetails.from((result as ErrorResult).error))
                }
            }
        }
    }

    /** The verification's 3-DS page goes to the screen; the end of the 3-DS step too. */
    private class ScreenRedirect(private val authCallback: DelegatingAuthCallback) : PaymentCallback {
        override fun setRedirectUri(uri: UriWrapper) {
            main.post { authCallback.onRedirect(uri.uri) }
        }

        override fun onPaymentFinished() {
            main.post { authCallback.onSuccess() }
        }
    }

    private companion object {
        val main = Handler(Looper.getMainLooper())
    }
}

/** The card screen's payment API: it binds cards through its [CardFormBinder]; it makes no payments. */
class CardBindingApi(private val binder: CardFormBinder) : InternalPaymentApi(binder) {
    override fun startPayment(request: CardFormData) = throw UnsupportedOperationException("the card screen makes no payments")

    override fun provideCardData(data: Any?) = binder.bind(data as CardFormData)
}
