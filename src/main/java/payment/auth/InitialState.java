/*
 * The single shared state that AuthStateMachine starts in.
 */
package payment.auth;

public final class InitialState extends AuthState {
    public static final InitialState instance = new InitialState();
}
