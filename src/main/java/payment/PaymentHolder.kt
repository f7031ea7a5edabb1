package payment

/** Holds the payment's state (the methods' settings, BindingResponseMapper mode 6). */
class PaymentHolder(@JvmField val state: Any?)
