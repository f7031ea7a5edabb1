package app.payment;

/**
 * A backend status answer: the status and, when it failed, its code and description.
 */
public class StatusErrorBase {
    public final String status;
    public final String statusCode;
    public final String statusDesc;

    public StatusErrorBase(String status, String statusCode, String statusDesc) {
        this.status = status;
        this.statusCode = statusCode;
        this.statusDesc = statusDesc;
    }
}
