package app.payment.state;

import app.route.ViewState;

/**
 * Idle state singleton.
 */
public final class IdleState extends ViewState {
    /**
     * Singleton instance.
     */
    public static final IdleState instance = new IdleState();
}
