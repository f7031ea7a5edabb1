package app.checkout.state;

/**
 * The checkout screen as its buttons see it: a click closes it (ActionClickListener).
 */
public interface CheckoutScreen {
    void close();
}
