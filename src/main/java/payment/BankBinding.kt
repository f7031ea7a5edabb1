package payment

/** One value to bind through the payment kit's binding service (ValueSubmitter). */
class BankBinding(@JvmField val value: String)
