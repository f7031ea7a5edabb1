package app.payment.bank;

import app.payment.PaymentMarker;

import payment.auth.ResultHolder;

/**
 * Holds the design theme and an int kind for bank selection.
 */
public final class BankSelectionArgs implements PaymentMarker {
    public final int kind;
    public final ResultHolder theme;

    public BankSelectionArgs(ResultHolder theme, int kind) {
        this.kind = kind;
        this.theme = theme;
    }

    /** The payment flow the SBP form's result resumes (SbpUrlHandler reads it as config). */
    public final ResultHolder getConfig() {
        return this.theme;
    }
}
