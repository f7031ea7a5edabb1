/*
 * A one-value enum that is parcelled as its constant's name and read back through a ParcelCreator
 * made with 9.
 */
package app.license;

import android.os.Parcel;
import android.os.Parcelable;

import payment.ParcelCreator;

/**
 * Which terms the license screen shows. Parcelled by name.
 */
public enum LicenseType implements Parcelable {
    GENERAL;

    public static final Parcelable.Creator<LicenseType> CREATOR = new ParcelCreator(9);

    @Override
    public int describeContents() {
        // No file descriptors are written, so the flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name());
    }
}
