/*
 * Builds the supply_payment_data call that pays a purchase by SBP. methodName gives the backend
 * method, and buildParams fills in its parameters, which always include payment_method sbp_qr.
 */
package app.payment;

import app.network.EventParams;

/**
 * Pays a purchase by SBP: the payment method is "sbp_qr"; the answer carries the bank form to
 * open.
 */
public final class SbpRequest extends ParamsRequest {
    public final String token;
    public final String purchaseToken;
    public final String paymentToken;
    public final int mode;

    public SbpRequest(String token, String purchaseToken, String paymentToken, int mode) {
        this.token = token;
        this.purchaseToken = purchaseToken;
        this.paymentToken = paymentToken;
        this.mode = mode;
    }

    @Override
    public final String methodName() {
        return "supply_payment_data";
    }

    @Override
    public final EventParams buildParams() {
        EventParams eventParams = new EventParams();
        // token and payment_token are optional and are left out entirely when null. purchase_token
        // is put without a null check.
        if (this.token != null) {
            eventParams.put("token", this.token);
        }
        eventParams.put("purchase_token", this.purchaseToken);
        if (this.paymentToken != null) {
            eventParams.put("payment_token", this.paymentToken);
        }
        eventParams.put("payment_method", "sbp_qr");
        return eventParams;
    }
}
