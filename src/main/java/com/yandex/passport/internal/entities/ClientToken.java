/*
 * Pairs a client token with the client id it was issued for and carries both through a parcel read
 * back by ParcelableFactory selector 6; the constructor refuses null for either string.
 */
package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.credentials.ParcelableFactory;

import java.util.Objects;

/**
 * A token for one client application, issued for an account's master token.
 */
public final class ClientToken implements Parcelable {
    public static final Parcelable.Creator<ClientToken> CREATOR = new ParcelableFactory(6);
    public final String value;
    public final String clientId;

    public ClientToken(String value, String clientId) {
        this.value = Objects.requireNonNull(value, "value");
        this.clientId = Objects.requireNonNull(clientId, "clientId");
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientToken)) {
            return false;
        }
        ClientToken other = (ClientToken) obj;
        // Both the token and the client id must match, so the same token under two client ids
        // gives two unequal values.
        return value.equals(other.value) && clientId.equals(other.clientId);
    }

    public final int hashCode() {
        // For a token hashing to 2 and a client id hashing to 5, the result is 2 * 31 + 5 = 67.
        return clientId.hashCode() + (value.hashCode() * 31);
    }

    public final String toString() {
        // The token itself stays out of logs.
        return "ClientToken(clientId=" + clientId + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // Read back in this order by ParcelableFactory case 6.
        parcel.writeString(value);
        parcel.writeString(clientId);
    }
}
