package com.yandex.passport.internal.network.backend.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

/**
 * Stateless payload singleton. Parceling it round-trips back to INSTANCE.
 */
public final class EmptyPayload implements RequestPayload {
    public static final EmptyPayload INSTANCE = new EmptyPayload();
    public static final Parcelable.Creator<EmptyPayload> CREATOR = new ParcelableFactory(24);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // Placeholder that ParcelableFactory case 24 reads and drops.
        parcel.writeInt(1);
    }
}
