package payment

/**
 * The request a started payment's controller runs for the card binding screen
 * (GooglePayController.execute): the payment's status polling.
 */
object NetworkRequestMethodU
