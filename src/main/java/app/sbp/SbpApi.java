package app.sbp;

import app.payment.PaymentContext;

/**
 * The SBP calls of the payment API: checking an SBP token's challenge code and resending the code
 * go through this payment context's backend and are reported to its event reporter.
 */
public final class SbpApi {
    public final PaymentContext paymentContext;

    public SbpApi(PaymentContext paymentContext) {
        this.paymentContext = paymentContext;
    }
}
