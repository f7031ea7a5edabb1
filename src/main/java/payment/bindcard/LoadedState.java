/*
 * Shared loading-state value set when a token is present and binding starts.
 */
package payment.bindcard;

public final class LoadedState extends BindCardState {
    public static final LoadedState INSTANCE = new LoadedState();
}
