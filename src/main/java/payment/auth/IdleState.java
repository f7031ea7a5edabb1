/*
 * A single shared PollingState with no data; compare against instance.
 */
package payment.auth;

public final class IdleState extends PollingState {
    public static final IdleState instance = new IdleState();
}
