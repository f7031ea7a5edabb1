package payment

/**
 * The card token Google Pay gave for a payment or binding.
 */
data class GooglePayToken(@JvmField val value: String)
