package app.payment;

public abstract class PaymentConstants {
    /**
     * No flag bits are set.
     */
    public static final int DEFAULT_FLAGS = 0;
}
