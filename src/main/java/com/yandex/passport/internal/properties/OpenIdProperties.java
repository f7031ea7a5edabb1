/*
 * Holds the theme, environment, account, client id, redirect URI and scope list of an OpenID
 * authorization, and writes them to a Parcel for the shared creator to read back in the same
 * sequence.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.entities.Uid;

import java.util.List;

/**
 * What an OpenID authorization of a client is opened with.
 */
public final class OpenIdProperties implements Parcelable {
    public static final Parcelable.Creator<OpenIdProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(19);

    public final Theme theme;
    public final Environment environment;
    public final Uid uid;
    public final String clientId;
    public final String redirectUri;
    /**
     * Raw List, but writeToParcel sends it with writeStringList, so its elements should be
     * strings.
     */
    public final List scopes;

    public OpenIdProperties(Theme theme, Environment environment, Uid uid, String clientId, String redirectUri, List scopes) {
        this.theme = theme;
        this.environment = environment;
        this.uid = uid;
        this.clientId = clientId;
        this.redirectUri = redirectUri;
        this.scopes = scopes;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order ParcelableCreator kind 19 reads.
        parcel.writeString(this.theme.name());
        // Unlike the theme, the environment goes as a Parcelable with its class name.
        parcel.writeParcelable(this.environment, i);
        // The uid is written with no presence marker, so it must be non-null here.
        this.uid.writeToParcel(parcel, i);
        parcel.writeString(this.clientId);
        parcel.writeString(this.redirectUri);
        parcel.writeStringList(this.scopes);
    }
}
