package app.network;

/**
 * A failed file operation on path.
 */
public class FileOpResult extends PaymentError {
    public final String path;

    public FileOpResult(String path, String message, Throwable cause) {
        super(message, cause);
        this.path = path;
    }
}
