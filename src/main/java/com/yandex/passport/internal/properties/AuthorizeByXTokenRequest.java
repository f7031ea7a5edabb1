package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.AccountSettings;
import com.yandex.passport.internal.entities.Uid;

/**
 * The account a login should use and the credentials the host holds for it; both may be null.
 */
public final class AuthorizeByXTokenRequest implements AccountSettings, Parcelable {
    public static final Parcelable.Creator<AuthorizeByXTokenRequest> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(18);
    public final Uid uid;
    public final String credentials;

    public AuthorizeByXTokenRequest(Uid uid, String credentials) {
        this.uid = uid;
        this.credentials = credentials;
    }

    @Override
    public final Uid getUid() {
        return this.uid;
    }

    @Override
    public final String getCredentials() {
        return this.credentials;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // ParcelableCreator kind 18: a presence int, the uid inline, then the credentials.
        if (this.uid == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            this.uid.writeToParcel(parcel, i);
        }
        parcel.writeString(this.credentials);
    }
}
