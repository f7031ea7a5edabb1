/*
 * Shared loading-state value set when the token is missing or blank.
 */
package payment.bindcard;

public final class LoadingState extends BindCardState {

    public static final LoadingState INSTANCE = new LoadingState();
}
