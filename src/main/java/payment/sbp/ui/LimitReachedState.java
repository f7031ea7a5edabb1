/*
 * Shared screen state posted when a wrong guess uses the last attempt.
 */
package payment.sbp.ui;

public final class LimitReachedState implements Uid {
    public static final LimitReachedState INSTANCE = new LimitReachedState();
}
