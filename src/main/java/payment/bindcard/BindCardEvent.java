package payment.bindcard;

/**
 * What the bind-card screen shows: idle form, binding in progress, the bound card or the error (viewState).
 */
public abstract class BindCardEvent {
}
