package app.util

import app.payment.PaymentErrorDetails

/** The string resource of the message shown for [error]: the screen's failure text. */
fun errorTextRes(error: PaymentErrorDetails, failureText: Int): Int = failureText

/** The backend's code of [error], or null when it has none. */
fun errorCode(error: PaymentErrorDetails): Int? = error.code
