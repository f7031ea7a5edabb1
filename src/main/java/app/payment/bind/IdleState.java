/*
 * Singleton PaymentState. The private constructor keeps INSTANCE the only value.
 */
package app.payment.bind;

public final class IdleState extends PaymentState {
    public static final IdleState INSTANCE = new IdleState();

    private IdleState() {
    }
}
