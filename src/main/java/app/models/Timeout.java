/*
 * Holds an on flag and a duration in milliseconds, parcelled as an int (1 or 0) and then a long.
 * PaymentParams writes a Timeout inline into its own parcel, so this order is also part of that
 * parcel's layout.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

import payment.ParcelCreator;

/**
 * A timeout in milliseconds, with a flag that turns it on.
 */
public final class Timeout implements Parcelable {
    public static final Parcelable.Creator<Timeout> CREATOR = new ParcelCreator(8);
    public final boolean enabled;
    public final long millis;

    public Timeout(boolean enabled, long millis) {
        this.enabled = enabled;
        this.millis = millis;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeLong(this.millis);
    }
}
