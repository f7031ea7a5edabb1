package app.payment

/**
 * A bound payment method to pay with, by its id.
 */
data class BindingInfo(@JvmField val bindingId: String)
