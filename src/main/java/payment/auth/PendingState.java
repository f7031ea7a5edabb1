/*
 * The single shared state that attachCallback moves the machine into.
 */
package payment.auth;

public final class PendingState extends AuthState {
    public static final PendingState instance = new PendingState();
}
