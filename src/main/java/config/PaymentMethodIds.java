package config;

/** The payment method ids the screens use. */
public final class PaymentMethodIds {
    /** The default method: the first entry (index 0) of the list. */
    public static final PaymentMethodId DEFAULT = new PaymentMethodId(0);

    private PaymentMethodIds() {
    }
}
