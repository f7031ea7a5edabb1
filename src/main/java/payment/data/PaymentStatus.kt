package payment.data

/** The payment's end status under the name the view-model actions read it by. */
typealias PaymentStatus = app.payment.PaymentResponse
