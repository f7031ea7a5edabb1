package app.payment;

public final class PaymentErrorDetails extends PaymentException {
    public static final int DEFAULT_CODE = 0;

    public PaymentErrorDetails(int i, int i2, Integer code, String detail, String message, int STATUS_CODE) {
        super(i, i2, code, detail, message, STATUS_CODE);
    }

    /**
     * Copies kind, trigger, code, detail and message into the outcome. The constructor's last int
     * argument is not carried over.
     */
    @Override
    public final SuccessOutcome toOutcome() {
        String msg = getMessage();
        Integer code = this.code;
        String detail = this.detail;
        int kind = this.kind;
        int trigger = this.trigger;
        return new SuccessOutcome(kind, trigger, code, detail, msg);
    }
}
