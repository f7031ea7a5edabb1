/*
 * A base payment error fixed at kind 3 and trigger 1 with a caller message, which is null-checked
 * after the base constructor runs.
 */
package app.payment;

import app.util.CommonUtilsKt;

public final class SimpleError extends PaymentErrorBase {
    public static final int ZERO = 0;

    public SimpleError(String str) {
        super(3, 1, (Integer) null, (String) null, str);
        CommonUtilsKt.checkParameterNotNull(str, "message");
    }
}
