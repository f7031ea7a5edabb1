/*
 * A stateless singleton credential source. Its parcel form is only the int 1, and
 * ParcelableFactory id 0 reads that int and returns the same INSTANCE, so identity survives a
 * round trip.
 */
package com.yandex.passport.internal.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

public final class DummyCredentials implements CredentialsSource {
    public static final Parcelable.Creator<DummyCredentials> CREATOR;
    public static final DummyCredentials INSTANCE;

    static {
        DummyCredentials dummyCredentials = new DummyCredentials();
        INSTANCE = dummyCredentials;
        CREATOR = new ParcelableFactory(0);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkNotNullParameter(parcel, "out");
        // The 1 carries no data; case 0 of ParcelableFactory consumes it with readInt, which keeps
        // the reader and writer in step.
        parcel.writeInt(1);
    }
}
