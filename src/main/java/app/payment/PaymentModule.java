package app.payment;

/**
 * The payment SDK's module as the application creates it at start and hands it to the app's
 * locator.
 */
public final class PaymentModule {
}
