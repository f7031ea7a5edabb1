/*
 * Holds a required payment method id; the constructor also requires a non-null trust payment id.
 */
package app.payment;

import app.util.CommonUtilsKt;

public final class PaymethodBinding {
    public final String paymethodId;

    public PaymethodBinding(String paymethodId, String trustPaymentId) {
        CommonUtilsKt.checkParameterNotNull(paymethodId, "paymethodId");
        CommonUtilsKt.checkParameterNotNull(trustPaymentId, "trustPaymentId");
        this.paymethodId = paymethodId;
    }
}
