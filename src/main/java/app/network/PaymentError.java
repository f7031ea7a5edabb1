package app.network;

/**
 * Error of the payment network layer: a message and, where there is one, its cause. Tasks are
 * rejected with it.
 */
public class PaymentError extends RuntimeException {
    public PaymentError(String message, Throwable cause) {
        super(message, cause);
    }
}
