/*
 * Shared view-state value set when no usable token is available to bind.
 */
package payment.bindcard;

public final class IdleEvent extends BindCardEvent {
    public static final IdleEvent INSTANCE = new IdleEvent();
}
