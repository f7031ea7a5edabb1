/*
 * Holds five boolean settings and one string setting behind the PassportTokenProperties accessors,
 * and carries them across processes as a Parcelable. Each accessor returns its field unchanged,
 * and writeToParcel emits the six values in declaration order for the shared creator to read back.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.PassportTokenProperties;

/**
 * The SDK's copy of the host's token options of a login.
 */
public final class TokenProperties implements PassportTokenProperties, Parcelable {

    /**
     * Reading goes through the shared creator, so a new field must be added both there and in
     * writeToParcel.
     */
    public static final Parcelable.Creator<TokenProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(22);

    public final boolean clientId;
    public final boolean clientSecret;
    public final boolean scope;
    public final boolean tokenType;
    public final String expiresIn;
    public final boolean redirectUri;

    /**
     * No checks: expiresIn may be null, and the five booleans need no defaults.
     */
    public TokenProperties(boolean clientId, boolean clientSecret, boolean scope, boolean tokenType, String expiresIn, boolean redirectUri) {
        this.clientId = clientId;
        this.clientSecret = clientSecret;
        this.scope = scope;
        this.tokenType = tokenType;
        this.expiresIn = expiresIn;
        this.redirectUri = redirectUri;
    }

    @Override
    public final boolean clientId() {
        return this.clientId;
    }

    @Override
    public final boolean clientSecret() {
        return this.clientSecret;
    }

    @Override
    public final boolean scope() {
        return this.scope;
    }

    @Override
    public final boolean tokenType() {
        return this.tokenType;
    }

    @Override
    public final String expiresIn() {
        return this.expiresIn;
    }

    @Override
    public final boolean redirectUri() {
        return this.redirectUri;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order ParcelableCreator kind 22 reads.
        parcel.writeInt(this.clientId ? 1 : 0);
        parcel.writeInt(this.clientSecret ? 1 : 0);
        parcel.writeInt(this.scope ? 1 : 0);
        parcel.writeInt(this.tokenType ? 1 : 0);
        // writeString accepts null, so a null expiresIn is carried and read back as null.
        parcel.writeString(this.expiresIn);
        parcel.writeInt(this.redirectUri ? 1 : 0);
    }
}
