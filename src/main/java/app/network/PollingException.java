package app.network;

/**
 * Polling a payment's status stopped without a final status.
 */
public class PollingException extends PaymentError {
    public PollingException(String message, Throwable cause) {
        super(message, cause);
    }
}
