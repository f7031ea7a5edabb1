package com.yandex.passport.internal.entities;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.credentials.ParcelableFactory;

import java.util.Objects;

/**
 * A token the host already holds for an account of an environment, with the client it was issued
 * to, so that the SDK can sign the account in with it.
 */
public final class TokenCredentials implements Parcelable {
    public static final Parcelable.Creator<TokenCredentials> CREATOR = new ParcelableFactory(18);
    public final Environment environment;
    public final String token;
    public final String clientId;
    public final String clientSecret;

    public TokenCredentials(Environment environment, String token, String clientId, String clientSecret) {
        this.environment = Objects.requireNonNull(environment, "environment");
        this.token = token;
        this.clientId = clientId;
        this.clientSecret = clientSecret;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof TokenCredentials)) {
            return this == obj;
        }
        TokenCredentials other = (TokenCredentials) obj;
        return environment.equals(other.environment) && Objects.equals(token, other.token) && Objects.equals(clientId, other.clientId) && Objects.equals(clientSecret, other.clientSecret);
    }

    public final int hashCode() {
        return Objects.hash(environment, token, clientId, clientSecret);
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i2) {
        // ParcelableFactory case 18 reads the environment with its class name, then the three
        // strings.
        parcel.writeParcelable(environment, i2);
        parcel.writeString(token);
        parcel.writeString(clientId);
        parcel.writeString(clientSecret);
    }
}
