// Stand-in for outside code: the Google Pay request of the Play services wallet library, which
// the registries this build reaches do not serve. It keeps the JSON it was made from.
package com.google.android.gms.wallet;

/**
 * A Google Pay payment data request (Google Pay API JSON: apiVersion, allowedPaymentMethods,
 * transactionInfo ...).
 */
public final class PaymentDataRequest {
    private final String json;

    private PaymentDataRequest(String json) {
        this.json = json;
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest(json);
    }

    public String toJson() {
        return json;
    }
}
