package payment.bindcard;

/**
 * The state of the bind button: loading, loaded or ready (loadingState).
 */
public abstract class BindCardState {
}
