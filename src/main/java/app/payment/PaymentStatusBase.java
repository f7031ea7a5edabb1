package app.payment;

/**
 * A payment status answer: the status answer with the 3-DS status, when there is one.
 */
public class PaymentStatusBase extends StatusErrorBase {
    public final String status3ds;

    public PaymentStatusBase(String status, String statusCode, String statusDesc, String status3ds) {
        super(status, statusCode, statusDesc);
        this.status3ds = status3ds;
    }
}
