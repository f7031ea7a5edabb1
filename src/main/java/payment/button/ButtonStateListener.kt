package payment.button

/** Hears the pay button's new state (its mode and what it shows) whenever it changes. */
fun interface ButtonStateListener {
    fun onStateChanged(info: Any?)
}
