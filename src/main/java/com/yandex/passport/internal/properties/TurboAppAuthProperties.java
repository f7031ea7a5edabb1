/*
 * Holds an account, a client id and an optional app identifier, and carries them in a Parcel.
 * Unlike the other property classes it has its own creator, so writeToParcel and createFromParcel
 * in this class must list the three values in the same order.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.Uid;

/**
 * What a turbo app asks the anonymized user info with: the account, the app's client id and its
 * identifier ("turbo-app-auth-properties" argument of GetAnonymizedUserInfo).
 */
public final class TurboAppAuthProperties implements Parcelable {
    public static final Parcelable.Creator<TurboAppAuthProperties> CREATOR = new Parcelable.Creator<TurboAppAuthProperties>() {
        @Override
        public TurboAppAuthProperties createFromParcel(Parcel parcel) {
            // The order writeToParcel writes: uid, client id, identifier.
            Uid uid = Uid.CREATOR.createFromParcel(parcel);
            String clientId = parcel.readString();
            String turboAppIdentifier = parcel.readString();
            // Rebuilding through the constructor runs the same D5.a_2.n calls on uid and clientId
            // that direct construction does.
            return new TurboAppAuthProperties(uid, clientId, turboAppIdentifier);
        }

        @Override
        public TurboAppAuthProperties[] newArray(int size) {
            return new TurboAppAuthProperties[size];
        }
    };

    public final Uid uid;
    public final String clientId;
    public final String turboAppIdentifier;

    public TurboAppAuthProperties(Uid uid, String clientId, String turboAppIdentifier) {
        // Only uid and clientId are passed to D5.a_2.n; turboAppIdentifier is not.
        D5.a_2.n(uid, "uid");
        D5.a_2.n(clientId, "clientId");
        this.uid = uid;
        this.clientId = clientId;
        // May be null; writeString and readString carry null both ways.
        this.turboAppIdentifier = turboAppIdentifier;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Reordering or adding a value here requires the same change in createFromParcel, or
        // fields are read into the wrong slots.
        this.uid.writeToParcel(parcel, i);
        parcel.writeString(this.clientId);
        parcel.writeString(this.turboAppIdentifier);
    }
}
