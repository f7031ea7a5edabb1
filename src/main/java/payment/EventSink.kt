package payment

/** The payment events' receiver under the name the input-tracking branch casts to. */
typealias EventSink = app.payment.EventReporter
