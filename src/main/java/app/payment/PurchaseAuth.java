/*
 * Holds purchase credentials in which the purchase token and email are required and the payment
 * method may be null.
 */
package app.payment;

import app.util.CommonUtilsKt;

public final class PurchaseAuth {
    public final String email;
    public final String paymentMethod;
    public final String purchaseToken;

    public PurchaseAuth(String str, String str2, String str3) {
        CommonUtilsKt.checkParameterNotNull(str, "purchaseToken");
        CommonUtilsKt.checkParameterNotNull(str2, "email");
        this.purchaseToken = str;
        this.email = str2;
        this.paymentMethod = str3;
    }
}
