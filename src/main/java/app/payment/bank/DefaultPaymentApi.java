package app.payment.bank;

import app.sbp.SbpApi;

import payment.PaymentApi;

/** The payment API the SDK's component builds; its SBP calls are in sbpApi. */
public final class DefaultPaymentApi implements PaymentApi {
    public final SbpApi sbpApi;

    public DefaultPaymentApi(SbpApi sbpApi) {
        this.sbpApi = sbpApi;
    }
}
