/*
 * Wraps one int so it can cross a parcel, with value equality and ParcelableFactory selector 4 to
 * read it back.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

/**
 * A single int carried through a parcel.
 */
public final class IntValue implements Parcelable {
    public static final Parcelable.Creator<IntValue> CREATOR = new ParcelableFactory(4);
    public final int value;

    public IntValue(int value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof IntValue && value == ((IntValue) obj).value);
    }

    public final int hashCode() {
        // The hash is the int itself, so equal values share a bucket and distinct values never
        // share a hash.
        return value;
    }

    public final String toString() {
        return "IntValue(value=" + value + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        parcel.writeInt(value);
    }
}
