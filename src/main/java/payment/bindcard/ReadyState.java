/*
 * Single shared BindCardState value, held in INSTANCE.
 */
package payment.bindcard;

public final class ReadyState extends BindCardState {
    public static final ReadyState INSTANCE = new ReadyState();
}
