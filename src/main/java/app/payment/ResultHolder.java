/*
 * Implements PaymentResultStore by keeping a ComponentHolder reference in client; it adds no
 * behaviour of its own.
 */
package app.payment;

import app.notification2.ComponentHolder;

public final class ResultHolder implements PaymentResultStore {
    public final ComponentHolder client;

    public ResultHolder(ComponentHolder componentHolder) {
        this.client = componentHolder;
    }
}
