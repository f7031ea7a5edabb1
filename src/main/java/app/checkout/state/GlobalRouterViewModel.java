package app.checkout.state;

/**
 * A one-off action of the checkout screen (a page to open: UrlAction).
 */
public abstract class GlobalRouterViewModel {
}
