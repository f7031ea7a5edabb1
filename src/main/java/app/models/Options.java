/*
 * Holds an option type and three flags, and writes them to a parcel as the type's enum name
 * followed by three ints, 1 for true and 0 for false. Whatever reads the parcel back must take the
 * values in that same order.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

import payment.ParcelCreator;

/**
 * An option of a type with three flags, parcelled in that order.
 */
public final class Options implements Parcelable {
    public static final Parcelable.Creator<Options> CREATOR = new ParcelCreator(5);
    public final OptionType type;
    public final boolean first;
    public final boolean second;
    public final boolean third;

    public Options(OptionType type, boolean first, boolean second, boolean third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null type throws here, since name() is called on it before anything is written.
        parcel.writeString(this.type.name());
        parcel.writeInt(this.first ? 1 : 0);
        parcel.writeInt(this.second ? 1 : 0);
        parcel.writeInt(this.third ? 1 : 0);
    }
}
