package com.yandex.payment.sdk.core.impl

import android.os.Handler
import android.os.Looper
import app.callback.Callback
import app.network.ErrorResult
import app.network.TaskBase
import app.network.ValueResult
import app.payment.BackendWithReporter
import app.payment.BindCardRequest2
import app.payment.CardFormData
import app.payment.DeferredAction
import app.payment.PaymentErrorDetails
import app.payment.PaymentMethodBinding
import payment.BoundCard
import payment.Token

/**
 * Binds the card typed in the card form for the merchant ([serviceToken]) with the backend's
 * bind_card: the binder is handed its callback first (bindCardWithVerify), then the form's data
 * (provideCardData). The callback hears, on the main thread, the bound card (the payment method
 * the backend answers) or the error.
 */
class CardFormBinder(private val backend: BackendWithReporter, private val serviceToken: String) : CardBinder {
    private var callback: Callback? = null

    /** Binding a card by a token: no caller in the tree hands one in, so it is not done here. */
    override fun bind(token: Token, callback: Any) = throw UnsupportedOperationException("binding by token")

    override fun bindCardWithVerify(callback: Any) {
        this.callback = callback as Callback
    }

    fun bind(data: CardFormData) {
        val callback = callback!!
        val request = BindCardRequest2(null, serviceToken, data.number, data.month, data.year, data.cvn, 0)
        val state = (DeferredAction(backend, 2, request).invoke() as TaskBase<*>).resultState
        state.listen {
            Handler(Looper.getMainLooper()).post {
                when (val result = state.get()) {
                    is ValueResult -> callback.onSuccess(BoundCard((result.value as PaymentMethodBinding).paymentMethod, null))
                    else -> callback.onError(PaymentErrorDetails.from((result as ErrorResult).error))
                }
            }
        }
    }
}

/** The card screen's payment API: it binds cards through its [CardFormBinder]; it makes no payments. */
class CardBindingApi(private val binder: CardFormBinder) : InternalPaymentApi(binder) {
    override fun startPayment(request: CardFormData) = throw UnsupportedOperationException("the card screen makes no payments")

    override fun provideCardData(data: Any?) = binder.bind(data as CardFormData)
}
