package app.payment

/** One method the payment may be offered with: the payment method behind it, when it has one. */
class AvailableMethod(@JvmField val paymentMethod: PaymentMethod?)
