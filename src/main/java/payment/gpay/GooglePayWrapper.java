package payment.gpay;

/**
 * Google Pay for one payment screen: the helper that asks Google Pay for a card token.
 */
public final class GooglePayWrapper {
    public final GooglePayHelper helper;

    public GooglePayWrapper(GooglePayHelper helper) {
        this.helper = helper;
    }
}
