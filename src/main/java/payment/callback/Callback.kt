package payment.callback

/** The continuation a payment step resumes with its value or error (one type, kept under callbacks). */
typealias Callback = callbacks.Callback
