package app.route;

/**
 * What a payment screen shows (idle, a card picked, dismissed ...).
 */
public abstract class ViewState {
}
