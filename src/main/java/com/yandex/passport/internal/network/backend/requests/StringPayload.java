/*
 * Carries one string as a RequestPayload that can cross a Parcel: writeToParcel stores only the
 * string, and reading it back goes through the shared ParcelableFactory with kind 26.
 */
package com.yandex.passport.internal.network.backend.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

/**
 * A payload of one string.
 */
public final class StringPayload implements RequestPayload {
    public static final Parcelable.Creator<StringPayload> CREATOR = new ParcelableFactory(26);
    public final String value;

    public StringPayload(String value) {
        this.value = value;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(value);
    }
}
