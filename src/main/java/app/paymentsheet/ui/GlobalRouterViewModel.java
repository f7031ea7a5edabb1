package app.paymentsheet.ui;

/**
 * A state of the payment method sheet (preselect): the items, the selection, a chosen method, an
 * error and the like, rendered by PreselectStateHandler.
 */
public abstract class GlobalRouterViewModel {
}
