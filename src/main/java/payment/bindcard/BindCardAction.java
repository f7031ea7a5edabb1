package payment.bindcard;

/**
 * A one-off action of the bind-card screen: open a 3-DS page, or remove the card form (eventState).
 */
public abstract class BindCardAction {
}
