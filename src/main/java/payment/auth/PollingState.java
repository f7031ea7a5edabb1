package payment.auth;

/**
 * A state the payment polling publishes to its screen: idle, a final result, a 3-DS page or an SBP
 * challenge to show.
 */
public abstract class PollingState {
}
