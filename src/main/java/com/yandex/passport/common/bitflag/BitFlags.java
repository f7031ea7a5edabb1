/*
 * Wraps one int of packed flags as a Parcelable value. writeToParcel stores it as a single int,
 * and CREATOR reads that int back into a new instance, so every bit survives a round trip. Two
 * instances are equal exactly when their ints match, and the int itself is the hash.
 */
package com.yandex.passport.common.bitflag;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A set of flags packed into the bits of one int. It travels in a parcel as that int.
 */
public final class BitFlags implements Parcelable {
    public static final Parcelable.Creator<BitFlags> CREATOR = new Parcelable.Creator<BitFlags>() {
        @Override
        public BitFlags createFromParcel(Parcel parcel) {
            return new BitFlags(parcel.readInt());
        }

        @Override
        public BitFlags[] newArray(int size) {
            return new BitFlags[size];
        }
    };

    /**
     * Each bit is one flag. For example, value 5 (binary 101) has bits 0 and 2 set.
     */
    public final int value;

    public BitFlags(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof BitFlags && ((BitFlags) obj).value == this.value;
    }

    @Override
    public int hashCode() {
        return this.value;
    }

    @Override
    public String toString() {
        return "BitFlags(value=" + this.value + ')';
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.value);
    }
}
