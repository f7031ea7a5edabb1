/*
 * Payment error carrying a kind, a trigger, an optional code, a message, an error id and a
 * retryable flag. The six-argument form with an int mask drops the error id when bit 0x10 is set
 * and always marks the error as not retryable. withTrigger returns a copy with a new trigger and
 * the same kind, code, message and retryable flag.
 */
package app.payment;

import app.common.HashUtils;
import app.util.CommonUtilsKt;

public class PaymentException extends PaymentErrorBase {

    public static final int DEFAULT_VALUE;
    public final boolean retryable;

    /**
     * kind and trigger are checked by HashUtils.checkValid, and message must be non-null, right
     * after the base constructor runs.
     */
    public PaymentException(int kind,
                            int trigger,
                            Integer code,
                            String message,
                            String errorId,
                            boolean retryable) {
        super(kind, trigger, code, errorId, message);
        HashUtils.checkValid(kind, "kind");
        HashUtils.checkValid(trigger, "trigger");
        CommonUtilsKt.checkParameterNotNull(message, "message");
        this.retryable = retryable;
    }

    /**
     * With mask 0x10, null is passed as the errorId whatever str2 holds, while mask 0 keeps str2.
     * The retryable flag is false in both cases.
     */
    public PaymentException(int i, int i2, Integer num, String str, String str2, int mask) {
        this(
                i,
                i2,
                num,
                str,
                (mask & 0x10) != 0 ? null : str2,
                false
        );
    }

    /**
     * The new trigger is checked before any copy is built.
     */
    public final PaymentException withTrigger(int trigger) {
        HashUtils.checkValid(trigger, "trigger");
        PaymentErrorBase original = this;

        PaymentException copy = new PaymentException(
                kind,
                trigger,
                code,
                original.getMessage(),
                null,
                this.retryable
        );

        return copy;
    }

    static {
        DEFAULT_VALUE = 0;
    }
}
