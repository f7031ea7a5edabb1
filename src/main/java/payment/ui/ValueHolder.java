/*
 * Holds a PaymentButtonPresenter and a Kotlin Pair in final fields, stored as given with no null
 * checks.
 */
package payment.ui;

import kotlin.Pair;

public final class ValueHolder {
    public final PaymentButtonPresenter first;
    public final Pair second;

    public ValueHolder(PaymentButtonPresenter paymentButtonPresenter, Pair pair) {
        this.first = paymentButtonPresenter;
        this.second = pair;
    }
}
