/*
 * Resend state posted when the server's resend wait has already passed.
 */
package payment.sbp.ui;

public final class ResendAvailableState implements ChallengeState {
    public static final ResendAvailableState INSTANCE = new ResendAvailableState();
}
