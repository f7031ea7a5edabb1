package payment;

/**
 * The payment SDK's API as the screens and view models hold it; the component that builds it
 * hands out its own implementation.
 */
public interface PaymentApi {
}
