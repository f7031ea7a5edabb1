// Stand-in for outside code: the Google Pay answer of the Play services wallet library, which the
// registries this build reaches do not serve.
package com.google.android.gms.wallet;

/**
 * The payment data Google Pay gives back for a request (Google Pay API JSON).
 */
public final class PaymentData {
    private final String json;

    PaymentData(String json) {
        this.json = json;
    }

    public String toJson() {
        return json;
    }
}
