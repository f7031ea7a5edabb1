/*
 * Shared screen state posted when the status screen's primary button is tapped.
 */
package payment.sbp.ui;

public final class IdleState implements Uid {
    public static final IdleState INSTANCE = new IdleState();
}
