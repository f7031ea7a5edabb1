/*
 * A SupplyPaymentDataRequest that adds a Google Pay token or payment method and a secondary value,
 * chosen by paymentType. The constructor checks purchaseToken and email in every case. buildParams
 * starts from the base parameters and adds fields depending on the same type.
 */
package app.payment;

import app.network.EventParams;
import app.util.CommonUtilsKt;

public final class PaymentRequest extends SupplyPaymentDataRequest {
    public final String googlePayToken;
    public final String paymentMethod;
    public final int paymentType;

    public PaymentRequest(String str, String str2, String str3, String str4, String str5, int i) {
        // The first three arguments go to the base before any checks run, because Java requires
        // super first.
        super(str, str2, str3);
        this.paymentType = i;
        // Only type 1 additionally requires str4; both branches store str4 as googlePayToken and
        // str5 as paymentMethod.
        switch (i) {
            case 1:
                CommonUtilsKt.checkParameterNotNull(str2, "purchaseToken");
                CommonUtilsKt.checkParameterNotNull(str3, "email");
                CommonUtilsKt.checkParameterNotNull(str4, "paymentMethod");
                this.googlePayToken = str4;
                this.paymentMethod = str5;
                break;
            default:
                CommonUtilsKt.checkParameterNotNull(str2, "purchaseToken");
                CommonUtilsKt.checkParameterNotNull(str3, "email");
                this.googlePayToken = str4;
                this.paymentMethod = str5;
                break;
        }
    }

    @Override
    public EventParams buildParams() {
        String str = this.googlePayToken;
        String str2 = this.paymentMethod;
        // Type 0 sends the two fields under their own names, and each is added only when non-null.
        switch (this.paymentType) {
            case 0:
                EventParams params = super.buildParams();
                if (str != null) {
                    params.put("google_pay_token", str);
                }
                if (str2 != null) {
                    params.put("payment_method", str2);
                }
                return params;
            // Any other type sends googlePayToken as payment_method and paymentMethod as cvn. For
            // example, type 1 built with str4 "m1" and str5 "123" yields payment_method=m1 and
            // cvn=123.
            default:
                EventParams cardParams = super.buildParams();
                cardParams.put("payment_method", str);
                if (str2 != null) {
                    cardParams.put("cvn", str2);
                }
                return cardParams;
        }
    }
}
