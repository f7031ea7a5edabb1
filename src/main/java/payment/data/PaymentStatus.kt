package payment.data

/** Where a payment stands: done, or still being processed by the bank. */
enum class PaymentStatus { SUCCESS, WAIT_FOR_PROCESSING }
