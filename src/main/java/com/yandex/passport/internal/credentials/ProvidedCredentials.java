/*
 * Wraps a client Credentials object as a credential source, and its equality, hash and parcel form
 * all delegate to the wrapped value. writeToParcel uses writeParcelable, which stores the wrapped
 * object's class name before its data. ParcelableFactory id 2 reads it back with readParcelable,
 * so the concrete wrapped type survives the round trip.
 */
package com.yandex.passport.internal.credentials;

import android.os.Parcel;
import android.os.Parcelable;

import app.util.CommonUtilsKt;

public final class ProvidedCredentials implements CredentialsSource {
    public static final Parcelable.Creator<ProvidedCredentials> CREATOR = new ParcelableFactory(2);
    public final Credentials clientCredentials;

    public ProvidedCredentials(Credentials credentials) {
        CommonUtilsKt.checkNotNullParameter(credentials, "clientCredentials");
        this.clientCredentials = credentials;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProvidedCredentials)) {
            return false;
        }
        ProvidedCredentials providedCredentials = (ProvidedCredentials) obj;
        // Two wrappers are equal exactly when their wrapped credentials are equal. hashCode
        // delegates to the same value, which keeps the two consistent.
        return !(CommonUtilsKt.areEqual(this.clientCredentials, providedCredentials.clientCredentials) ^ true);
    }

    @Override
    public final int hashCode() {
        return this.clientCredentials.hashCode();
    }

    @Override
    public final String toString() {
        return "Provided(clientCredentials=" + this.clientCredentials + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkNotNullParameter(parcel, "out");
        // The flags are passed on to the wrapped object's own writeToParcel. For a wrapped
        // EncryptedCredentials, the parcel then carries its class name, id and secret.
        parcel.writeParcelable(this.clientCredentials, flags);
    }
}
