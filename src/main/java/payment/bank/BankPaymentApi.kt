package payment.bank

import com.yandex.payment.sdk.core.impl.CardBinder
import payment.PaymentApi

/** The payment API that binds cards, through its [cardBinder]. */
abstract class BankPaymentApi(@JvmField val cardBinder: CardBinder) : PaymentApi
