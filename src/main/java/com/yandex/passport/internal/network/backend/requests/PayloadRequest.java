/*
 * Carries a request name and a payload across a Parcel, for example between Android components;
 * writeToParcel writes the two in a fixed order and CREATOR reads them back.
 */
package com.yandex.passport.internal.network.backend.requests;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

/**
 * A named request with its payload; the payload goes with its class name (ParcelableFactory case 23).
 */
public final class PayloadRequest implements Parcelable {
    /**
     * Whatever the shared factory reads must follow writeToParcel's order, name first, since a
     * Parcel is read back in sequence.
     */
    public static final Parcelable.Creator<PayloadRequest> CREATOR = new ParcelableFactory(23);
    public final String name;
    public final RequestPayload payload;

    public PayloadRequest(String name, RequestPayload payload) {
        this.name = name;
        this.payload = payload;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(name);
        parcel.writeParcelable(payload, flags);
    }
}
