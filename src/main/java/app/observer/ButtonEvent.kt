package app.observer

/** A click on the payment activity's pay button, sent to the screen it shows. */
enum class ButtonEvent {
    PAY_CLICK,
}
