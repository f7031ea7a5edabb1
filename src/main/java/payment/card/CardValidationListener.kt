package payment.card

/** Hears whether the card number typed so far is a valid card. */
fun interface CardValidationListener {
    fun onValidated(valid: Boolean)
}
