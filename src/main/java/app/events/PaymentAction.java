package app.events;

import app.network.EventParams;

/**
 * One payment analytics event: its name and its parameters.
 */
public final class PaymentAction {
    public final String name;
    public final EventParams params;

    public PaymentAction(String name, EventParams params) {
        this.name = name;
        this.params = params;
    }
}
