package config;

/** A payment method's id as the payment screens post it: an int value. */
public final class PaymentMethodId {
    public final int value;

    public PaymentMethodId(int value) {
        this.value = value;
    }
}
