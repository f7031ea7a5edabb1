package app.observer

/** The card input a bind-card screen shows; the screen's controller holds it while it is shown. */
interface CardInputView
