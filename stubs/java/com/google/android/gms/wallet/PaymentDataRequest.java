// Stand-in for outside code: the Google Pay request of the Play services wallet library, which
// the registries this build reaches do not serve. Nothing reads the JSON it is made from.
package com.google.android.gms.wallet;

/**
 * A Google Pay payment data request (Google Pay API JSON: apiVersion, allowedPaymentMethods,
 * transactionInfo ...).
 */
public final class PaymentDataRequest {
    private PaymentDataRequest() {
    }

    public static PaymentDataRequest fromJson(String json) {
        return new PaymentDataRequest();
    }
}
