package app.payment;

/**
 * Arguments go unchanged to StatusErrorBase. Only the ParcelInfo origin (8, 0) is specific to this
 * class.
 */
public final class BindCardRequest extends StatusErrorBase {

    public static final ParcelInfo ORIGIN = new ParcelInfo(8, 0);

    public BindCardRequest(
            String str,
            String str2,
            String str3) {
        super(
                str,
                str2,
                str3
        );
    }
}
