/*
 * Bundles the event reporter, result holder, payment config and tokens mode into one immutable
 * holder. None of the arguments is checked for null.
 */
package app.payment;

public final class CheckoutParams {
    public final PaymentConfig config;
    public final ResultHolder holder;
    public final EventReporter callback;
    public final TokensMode mode;

    public CheckoutParams(EventReporter eventReporter, ResultHolder resultHolder, PaymentConfig paymentConfig, TokensMode tokensMode) {
        this.holder = resultHolder;
        this.mode = tokensMode;
        this.callback = eventReporter;
        this.config = paymentConfig;
    }
}
