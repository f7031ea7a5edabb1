package payment.sbp.ui;

/**
 * An event of the SBP challenge: idle, a message to show, success, failure or the attempt limit
 * reached.
 */
public interface Uid {
}
