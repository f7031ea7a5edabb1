package app.payment

/** A payment method as the methods filter reads it: its card network, null when it is no card. */
class PaymentMethod(@JvmField val cardNetwork: String?)
