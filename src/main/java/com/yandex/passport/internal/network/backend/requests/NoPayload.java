package com.yandex.passport.internal.network.backend.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

/**
 * Stateless payload singleton. Parceling it round-trips back to INSTANCE.
 */
public final class NoPayload implements RequestPayload {
    public static final NoPayload INSTANCE = new NoPayload();
    public static final Parcelable.Creator<NoPayload> CREATOR = new ParcelableFactory(25);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Placeholder that ParcelableFactory case 25 reads and drops.
        parcel.writeInt(1);
    }
}
