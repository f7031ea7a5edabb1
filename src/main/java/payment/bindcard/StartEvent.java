/*
 * Shared view-state value set when a token is found and the bind begins.
 */
package payment.bindcard;

public final class StartEvent extends BindCardEvent {
    public static final StartEvent INSTANCE = new StartEvent();
}
