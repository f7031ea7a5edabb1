package com.yandex.passport.internal.core.accounts

import app.network.PaymentError
import app.network.PromiseError
import app.payment.PaymentErrorBase

/**
 * Settles a Google Pay request's promise (AccountActionLambda id 1): GooglePayHelper.deliverResult
 * hands it null when the request gave a token, which resolves it, else the error, which rejects it.
 */
class GooglePayResultCallback(
    private val onDone: Function1<Any?, Unit>,
    private val onFailure: Function1<Any?, Unit>,
) : paysdk.Callback {

    override fun onResult(error: PaymentErrorBase?) = accept(error)

    fun accept(error: PaymentError?) {
        if (error == null) {
            onDone(null)
        } else {
            onFailure(error as? PromiseError ?: PromiseError(error.message ?: error.javaClass.name, error))
        }
    }
}
