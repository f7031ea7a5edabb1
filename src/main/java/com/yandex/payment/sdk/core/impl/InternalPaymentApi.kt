package com.yandex.payment.sdk.core.impl

import app.payment.CardFormData
import payment.bank.BankPaymentApi
import payment.Token

/** Binds cards: a card by its token, or the card typed in the form (then verified). */
interface CardBinder {
    fun bind(token: Token, callback: Any)

    fun bindCardWithVerify(callback: Any)
}

/**
 * The payment API as the SDK's screens drive it: the payment states go to [stateObservers]; a
 * payment starts with the form's card data; cards are bound through [cardBinder] with the data
 * handed in by provideCardData.
 */
abstract class InternalPaymentApi(cardBinder: CardBinder) : BankPaymentApi(cardBinder) {
    @JvmField
    val stateObservers: MutableList<(Any?) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

    abstract fun startPayment(request: CardFormData)

    abstract fun provideCardData(data: Any?)
}
