/*
 * Holds, as a final field, the GooglePayWrapper session passed to its constructor; the field is
 * set once.
 */
package payment.gpay;

import app.payment.LoaderDependencies;

public final class PaymentSessionHolder {
    public final GooglePayWrapper session;

    public PaymentSessionHolder(GooglePayWrapper googlePayWrapper, LoaderDependencies deps, PaymentClientProvider client) {
        this.session = googlePayWrapper;
    }
}
