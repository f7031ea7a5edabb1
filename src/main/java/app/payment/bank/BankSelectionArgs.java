package app.payment.bank;

import app.payment.PaymentMarker;

import config.PaymentDesign;

/**
 * Holds the design theme and an int kind for bank selection.
 */
public final class BankSelectionArgs implements PaymentMarker {
    public final int kind;
    public final PaymentDesign theme;

    public BankSelectionArgs(PaymentDesign theme, int kind) {
        this.kind = kind;
        this.theme = theme;
    }
}
