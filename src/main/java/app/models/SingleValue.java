/*
 * Wraps one string and writes it as the parcel's only content; writeString also takes null, so a
 * null value is written as a null string.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

import payment.ParcelCreator;

/**
 * A parcelled single string value.
 */
public final class SingleValue implements Parcelable {
    public static final Parcelable.Creator<SingleValue> CREATOR = new ParcelCreator(4);
    public final String value;

    public SingleValue(String value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.value);
    }
}
