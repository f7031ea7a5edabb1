/*
 * Pairs an on flag with an Options block and parcels them as an int (1 or 0), followed by the
 * Options fields written inline with no marker for null.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

import payment.ParcelCreator;

/**
 * Options with a flag that turns them on.
 */
public final class Wrapper implements Parcelable {
    public static final Parcelable.Creator<Wrapper> CREATOR = new ParcelCreator(6);
    public final boolean enabled;
    public final Options options;

    public Wrapper(boolean enabled, Options options) {
        this.enabled = enabled;
        this.options = options;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.enabled ? 1 : 0);
        // options must be non-null, because its writeToParcel is called on it directly.
        this.options.writeToParcel(parcel, flags);
    }
}
