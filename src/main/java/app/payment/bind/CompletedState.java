/*
 * Singleton PaymentState. The private constructor keeps INSTANCE the only value.
 */
package app.payment.bind;

public final class CompletedState extends PaymentState {
    public static final CompletedState INSTANCE = new CompletedState();

    private CompletedState() {
    }
}
