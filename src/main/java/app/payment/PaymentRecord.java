/*
 * Holds a payment record's id, its kind taken from the type argument and its label taken from the
 * name argument, plus a ParcelInfo origin of (12, 0).
 */
package app.payment;

public final class PaymentRecord {

    public static final ParcelInfo ORIGIN = new ParcelInfo(12, 0);
    public final String id;
    public final int kind;
    public final String label;

    public PaymentRecord(
            String id,
            int type,
            String title,
            String subtitle,
            String name) {
        this.id = id;
        this.kind = type;
        this.label = name;
    }
}
