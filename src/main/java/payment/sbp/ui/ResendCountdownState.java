/*
 * Resend state kept while a resend request or its countdown is running.
 */
package payment.sbp.ui;

public final class ResendCountdownState implements ChallengeState {
    public static final ResendCountdownState INSTANCE = new ResendCountdownState();
}
