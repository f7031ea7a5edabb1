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

    /**
     * The same event with the extra parameters added to its own (an extra key replaces the own).
     */
    public PaymentAction withParams(EventParams extra) {
        EventParams merged = new EventParams();
        merged.map.putAll(this.params.map);
        merged.map.putAll(extra.map);
        return new PaymentAction(this.name, merged);
    }

    /**
     * The same event with the extra parameters and the error message under "error".
     */
    public PaymentAction withError(String message, EventParams extra) {
        PaymentAction event = withParams(extra);
        event.params.put("error", message);
        return event;
    }
}
