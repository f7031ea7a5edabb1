/*
 * An error type with two constructors that feed a kind, trigger and message to PaymentErrorBase.
 * The four-argument form validates its inputs after the base constructor has run. The message-only
 * form fixes the kind at 19 and the trigger at 1.
 */
package app.payment;

import app.common.HashUtils;
import app.util.CommonUtilsKt;

public final class PaymentError extends PaymentErrorBase {
    public static final int ZERO = 0;

    public PaymentError(int i, int i2, String str, String str2) {
        // Java requires super to run first, so the base receives kind, trigger and message before
        // they are validated; the Integer slot is always null.
        super(i, i2, (Integer) null, str, str2);
        HashUtils.checkEnumParameter(i, "kind");
        HashUtils.checkEnumParameter(i2, "trigger");
        CommonUtilsKt.checkParameterNotNull(str2, "message");
    }

    public PaymentError(String str) {
        // The nullable string slot is passed as null here; only the message comes from the caller.
        super(19, 1, (Integer) null, (String) null, str);
        CommonUtilsKt.checkParameterNotNull(str, "message");
    }
}
