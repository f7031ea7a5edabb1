/*
 * Holds the data of one signed-in account's screen (the account, theme, an optional message, two
 * flags, the loading-screen look and extra headers) so it can travel in a Parcel. The shared
 * creator rebuilds it, so writeToParcel and that reader have to agree field by field. Fields are
 * final and set once in the constructor.
 */
package com.yandex.passport.internal.properties;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.api.LogoutProperties;
import com.yandex.passport.api.Theme;
import com.yandex.passport.internal.entities.Uid;

import java.util.Map;

/**
 * What the logout screen is opened with (the "passport-logout-properties" extra; LogoutInteractor
 * opens the account's logout with them): the account, the theme, a message, two switches, the
 * look of its progress and extra headers.
 */
public final class LoginSuccessProperties implements LogoutProperties, Parcelable {
    /**
     * Reading goes through the shared creator rather than a nested class, so any change to
     * writeToParcel must be made there as well.
     */
    public static final Parcelable.Creator<LoginSuccessProperties> CREATOR = new com.yandex.passport.internal.network.response.ParcelableCreator(13);

    public final Uid uid;
    public final Theme theme;
    public final String message;
    public final boolean isFirstLogin;
    public final boolean isRelogin;
    public final ProgressProperties progressProperties;
    public final Map<String, String> headers;

    /**
     * Nothing is checked here, but writeToParcel dereferences uid, theme, progressProperties and
     * headers, so those four must be non-null before the object is parceled; message may be null.
     */
    public LoginSuccessProperties(Uid uid, Theme theme, String message, boolean isFirstLogin, boolean isRelogin, ProgressProperties progressProperties, Map<String, String> headers) {
        this.uid = uid;
        this.theme = theme;
        this.message = message;
        this.isFirstLogin = isFirstLogin;
        this.isRelogin = isRelogin;
        this.progressProperties = progressProperties;
        this.headers = headers;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The order ParcelableCreator kind 13 reads.
        this.uid.writeToParcel(parcel, i);
        // The theme goes by enum constant name, so renaming a constant breaks reading of parcels
        // written with the old name.
        parcel.writeString(this.theme.name());
        parcel.writeString(this.message);
        // Booleans go as ints, 1 for true and 0 for false.
        parcel.writeInt(this.isFirstLogin ? 1 : 0);
        parcel.writeInt(this.isRelogin ? 1 : 0);
        this.progressProperties.writeToParcel(parcel, i);
        // The count comes first so the reader knows how many key/value string pairs follow; two
        // headers write 2 and then four strings.
        parcel.writeInt(this.headers.size());
        for (Object entry : this.headers.entrySet()) {
            parcel.writeString((String) ((Map.Entry) entry).getKey());
            parcel.writeString((String) ((Map.Entry) entry).getValue());
        }
    }
}
