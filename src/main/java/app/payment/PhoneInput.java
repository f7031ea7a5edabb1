/*
 * Wraps a phone number string as validation input; it is not checked for null.
 */
package app.payment;

public final class PhoneInput extends CardBrandDetector {
    public final String phone;

    public PhoneInput(String str) {
        this.phone = str;
    }
}
