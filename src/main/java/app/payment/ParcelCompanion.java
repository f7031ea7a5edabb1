package app.payment;

/**
 * Shared companion of payment parcel classes; kind tells the owners apart.
 */
public final class ParcelCompanion {
    public final int kind;

    public ParcelCompanion(int kind, int flags) {
        this.kind = kind;
    }
}
