package app.bankselection;

import app.payment.PaymentErrorDetails;

/**
 * No field is checked: bank may be null and index is not bounded by count.
 */
public final class BankSelectedState implements BankScreenState {
    public final PaymentErrorDetails bank;
    public final int index;
    public final int count;

    public BankSelectedState(PaymentErrorDetails bank, int index, int count) {
        super();
        this.bank = bank;
        this.index = index;
        this.count = count;
    }

    /** The method at index (the payment result handler posts the default one); no bank, no count. */
    public BankSelectedState(int index) {
        this(null, index, 0);
    }
}
