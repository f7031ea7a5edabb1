package app.payment

/** The payment methods' settings: the card networks a card may be paid with. */
class MethodsConfig(@JvmField val allowedNetworks: Collection<String>)
