/*
 * Wraps a CVV code string as validation input; the code is not checked for null.
 */
package app.payment;

public final class CvvInput extends CardBrandDetector {
    public final String code;

    public CvvInput(String str) {
        this.code = str;
    }
}
