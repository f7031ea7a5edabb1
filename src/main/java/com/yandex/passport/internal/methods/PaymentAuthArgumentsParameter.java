/*
 * Optional parcelable parameter keyed "payment_auth_arguments": an absent key reads as null, and a
 * null value is not stored.
 */
package com.yandex.passport.internal.methods;

public final class PaymentAuthArgumentsParameter extends ParcelableArgument {
    public static final PaymentAuthArgumentsParameter instance = new PaymentAuthArgumentsParameter("payment_auth_arguments", 0);

    public PaymentAuthArgumentsParameter(String str, int i) {
        super(str, i);
    }
}
