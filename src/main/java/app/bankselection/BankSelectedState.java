package app.bankselection;

import payment.PaymentError;

/**
 * No field is checked: bank may be null and index is not bounded by count.
 */
public final class BankSelectedState implements BankScreenState {
    public final PaymentError bank;
    public final int index;
    public final int count;

    public BankSelectedState(PaymentError bank, int index, int count) {
        super();
        this.bank = bank;
        this.index = index;
        this.count = count;
    }
}
