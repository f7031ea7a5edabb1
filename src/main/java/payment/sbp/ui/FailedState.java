/*
 * Screen state posted, as a new instance, when a guess verification fails.
 */
package payment.sbp.ui;

public final class FailedState implements Uid {
}
