/*
 * Builds a payment error with a null code. Kind and trigger must pass requireValue, and the
 * message must be non-null; these checks run only after the base constructor has received the
 * values.
 */
package app.payment;

import app.common.HashUtils;
import app.util.CommonUtilsKt;

public final class PaymentError2 extends PaymentErrorBase {

    public PaymentError2(int i, int i2, String str, String str2) {
        super(i, i2, null, str, str2);
        HashUtils.requireValue(i, "kind");
        HashUtils.requireValue(i2, "trigger");
        CommonUtilsKt.checkParameterNotNull(str2, "message");
    }
}
