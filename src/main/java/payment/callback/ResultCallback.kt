package payment.callback

/** The callback a payment request reports its value or error to. */
typealias ResultCallback = app.callback.Callback
