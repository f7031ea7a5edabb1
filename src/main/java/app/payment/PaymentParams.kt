package app.payment

/** The payment's parameters under the name the result router reads them by. */
typealias PaymentParams = payment.PaymentParams
