/*
 * Passes its three strings unchanged to StatusErrorBase; only its ParcelInfo origin (10, 0) sets
 * it apart.
 */
package app.payment;

public final class UnbindPaymentRequest extends StatusErrorBase {

    public static final ParcelInfo ORIGIN = new ParcelInfo(10, 0);

    public UnbindPaymentRequest(String str, String str2, String str3) {
        super(str, str2, str3);
    }
}
