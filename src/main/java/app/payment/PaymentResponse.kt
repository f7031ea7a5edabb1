package app.payment

/**
 * How a payment request ended on the backend: paid, or accepted and still being processed. The
 * result screens map it by position onto PollingResult (SUCCESS, WAIT_FOR_PROCESSING).
 */
enum class PaymentResponse {
    SUCCESS,
    WAIT_FOR_PROCESSING,
}
