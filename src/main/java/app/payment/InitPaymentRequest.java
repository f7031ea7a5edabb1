package app.payment;

import app.network.EventParams;
import app.notification2.ComponentHolder;

/**
 * Starts a purchase by its token (a purchase token, or "payment:..." for a payment token). The
 * payer's email goes along when the payer has one, and the credit flag says whether credit is
 * offered.
 */
public final class InitPaymentRequest extends ParamsRequest {
    public final String token;
    public final Object account;
    public final boolean credit;
    public final ComponentHolder payer;
    public final PaymentSettings settings;

    public InitPaymentRequest(String token, Object account, boolean credit, ComponentHolder payer, PaymentSettings settings) {
        this.token = token;
        this.account = account;
        this.credit = credit;
        this.payer = payer;
        this.settings = settings;
    }

    @Override
    public final String methodName() {
        return "init_payment";
    }

    @Override
    public final EventParams buildParams() {
        EventParams eventParams = new EventParams();
        eventParams.put("token", this.token);
        // The payer's email sits in the holder's third slot.
        if (this.payer != null && this.payer.data != null) {
            eventParams.put("email", this.payer.data);
        }
        eventParams.put("credit", this.credit);
        return eventParams;
    }
}
