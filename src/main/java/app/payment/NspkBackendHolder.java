/*
 * Wraps a single backend, through which BankListLoader sends its bank list requests.
 */
package app.payment;

import app.http.ErrorBodyProcessor;

public final class NspkBackendHolder {
    public final ErrorBodyProcessor backend;

    public NspkBackendHolder(ErrorBodyProcessor pushBackend) {
        this.backend = pushBackend;
    }
}
