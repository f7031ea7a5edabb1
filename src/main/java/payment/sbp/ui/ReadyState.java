/*
 * Initial resend state, and the only one in which a resend tap sends a request.
 */
package payment.sbp.ui;

public final class ReadyState implements ChallengeState {
    public static final ReadyState INSTANCE = new ReadyState();
}
