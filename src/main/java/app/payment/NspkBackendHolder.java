package app.payment;

import app.notification2.ComponentHolder;

/**
 * Holds the component that BankListLoader sends its bank list requests through.
 */
public final class NspkBackendHolder {
    public final ComponentHolder backend;

    public NspkBackendHolder(ComponentHolder pushBackend) {
        this.backend = pushBackend;
    }
}
