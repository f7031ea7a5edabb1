package app.network;

/**
 * The error a promise body rejects with.
 */
public class PromiseError extends PaymentError {
    public PromiseError(String message, Throwable cause) {
        super(message, cause);
    }
}
