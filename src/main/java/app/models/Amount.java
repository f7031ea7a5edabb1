package app.models;

import android.os.Parcel;
import android.os.Parcelable;

import payment.ParcelCreator;

/**
 * An amount with a flag and an optional second value.
 */
public final class Amount implements Parcelable {
    public static final Parcelable.Creator<Amount> CREATOR = new ParcelCreator(7);
    public final boolean enabled;
    public final double value;
    public final Double limit;

    public Amount(boolean enabled, double value, Double limit) {
        this.enabled = enabled;
        this.value = value;
        this.limit = limit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.enabled ? 1 : 0);
        parcel.writeDouble(this.value);
        // The optional second value is preceded by a presence flag.
        if (this.limit == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeDouble(this.limit);
        }
    }
}
