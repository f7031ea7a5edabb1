package payment.adapter

/** The holder of a payment request's callback (one class, kept under callbacks). */
typealias CallbackHolder = callbacks.CallbackHolder
