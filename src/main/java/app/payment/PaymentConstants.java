package app.payment;

public abstract class PaymentConstants {
    /**
     * No flag bits are set.
     */
    public static final int DEFAULT_FLAGS = 0;

    /**
     * The default of the payment SDK's settings; BindCardPresenter.setFormState reads it and
     * keeps the value unused.
     */
    public static final int DEFAULT = 0;

    /** PaymentForm's event reports read it and keep the value unused. */
    public static final int code = 0;
}
