/*
 * Result posted by BindCardListener: valid is true after a kind-0 success and false after other
 * kinds.
 */
package app.payment.bind;

public final class ValidationState extends PaymentState {

    public final boolean valid;

    public ValidationState(boolean valid) {
        this.valid = valid;
    }
}
