/*
 * A stateless singleton credential source. Its parcel form is the single int 1, and
 * ParcelableFactory id 1 discards that int and hands back the same INSTANCE rather than a copy.
 */
package com.yandex.passport.internal.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

public final class EmptyCredentials implements CredentialsSource {
    public static final Parcelable.Creator<EmptyCredentials> CREATOR;
    public static final EmptyCredentials INSTANCE;

    static {
        EmptyCredentials emptyCredentials = new EmptyCredentials();
        INSTANCE = emptyCredentials;
        CREATOR = new ParcelableFactory(1);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkNotNullParameter(parcel, "out");
        // A marker with no data. Case 1 of ParcelableFactory reads exactly this one int, so
        // anything added here must also be read there.
        parcel.writeInt(1);
    }
}
