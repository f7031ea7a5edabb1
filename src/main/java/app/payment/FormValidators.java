package app.payment;

/**
 * The rules the card form checks its three fields with: card number, expiry date and CVC.
 */
public final class FormValidators {
    public final ValidationRule cardNumber;
    public final ValidationRule expiry;
    public final ValidationRule cvn;

    public FormValidators(ValidationRule cardNumber, ValidationRule expiry, ValidationRule cvn) {
        this.cardNumber = cardNumber;
        this.expiry = expiry;
        this.cvn = cvn;
    }
}
