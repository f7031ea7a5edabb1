/*
 * Shared action value written to eventState before each bind outcome.
 */
package payment.bindcard;

public final class EmptyEvent extends BindCardAction {
    public static final EmptyEvent INSTANCE = new EmptyEvent();
}
