package app.payment;

import app.network.PaymentError;

/**
 * A payment SDK error: its kind and trigger (HashUtils codes), the backend's code and detail when
 * there are any, and the message.
 */
public class PaymentErrorBase extends PaymentError {
    public final int kind;
    public final int trigger;
    public final Integer code;
    public final String detail;

    public PaymentErrorBase(int kind, int trigger, Integer code, String detail, String message) {
        super(message, null);
        this.kind = kind;
        this.trigger = trigger;
        this.code = code;
        this.detail = detail;
    }
}
