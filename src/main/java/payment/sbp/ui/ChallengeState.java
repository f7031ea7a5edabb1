package payment.sbp.ui;

/** The resend state of the SBP challenge: ready, counting down, or resend available. */
public interface ChallengeState {
}
