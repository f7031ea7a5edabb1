package app.network;

import android.util.Log;

/**
 * Errors of file operations and of payment status answers, and the SDK's log lines.
 */
public abstract class FileResultFactory {
    private static final String TAG = "PaymentSdk";

    public static FileOpResult ioError(String path, Throwable cause) {
        return new FileOpResult(path, "I/O error at " + path + (cause != null ? ": " + cause : ""), cause);
    }

    public static FileOpResult error(String path, Throwable cause) {
        return ioError(path, cause);
    }

    public static FileOpResult notFound(String path) {
        return new FileOpResult(path, "No such file or directory: " + path, null);
    }

    public static FileOpResult alreadyExists(String path) {
        return new FileOpResult(path, "File already exists: " + path, null);
    }

    public static PaymentError fromStatus(String status) {
        return new PaymentError("Unexpected payment status: " + status, null);
    }

    /**
     * A polled payment's status that neither ends it well nor waits: the SDK's error of the kind
     * its status gives (mapResponseToCode reads the status, status code, 3-DS status and
     * description), the status as its detail.
     */
    public static PaymentError fromUnknownStatus(app.payment.ApiRequestResult response) {
        return fromResponse(new app.payment.PaymentStatusBase(response.status, response.statusCode, response.statusDesc,
                response.paymentStatus));
    }

    public static PaymentError invalidField(String value, String field, Object response) {
        return new PaymentError("Invalid " + field + " \"" + value + "\" in " + response, null);
    }

    public static PaymentError fromException(Object response, Throwable cause) {
        return new PaymentError("Failed to handle " + response + ": " + cause, cause);
    }

    /**
     * A polled SBP payment's status that neither ends it well nor waits (SbpResponseHandler): as
     * for a card payment, the SDK's error of the kind its status gives.
     */
    public static PaymentError fromResponse(app.payment.PaymentStatusBase response) {
        int kind = app.util.CommonUtilsKt.mapResponseToCode(response);
        return new app.payment.PaymentError(kind, 2, response.status, "Unexpected payment status: " + response.status);
    }

    public static String describe(Object value) {
        return String.valueOf(value);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logError(String message) {
        Log.e(TAG, message);
    }
}
