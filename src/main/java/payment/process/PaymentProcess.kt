package payment.process

/** A started payment and how it is paid (one class, kept under the controller's name). */
typealias PaymentProcess = app.payment.bank.GooglePayController
