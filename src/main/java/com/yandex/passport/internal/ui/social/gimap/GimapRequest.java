/*
 * Holds the sign-in form's values in final fields, so a change means a new request: copy builds it
 * from an existing one, taking each field from the request or from the arguments by the mask.
 * writeToParcel writes the address, password, both settings and environment in that fixed order,
 * which any reader of the parcel has to follow.
 */
package com.yandex.passport.internal.ui.social.gimap;

import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.Environment;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;

/**
 * The mail sign-in form's state: the address, its password and both server settings.
 */
public final class GimapRequest implements Parcelable {
    public static final Parcelable.Creator<GimapRequest> CREATOR = new AuthSdkCreator(15);

    public final String email;
    public final String password;
    public final GimapSettings imapSettings;
    public final GimapSettings smtpSettings;
    public final Environment environment;

    public GimapRequest(String email, String password, GimapSettings imapSettings, GimapSettings smtpSettings, Environment environment) {
        this.email = email;
        this.password = password;
        this.imapSettings = imapSettings;
        this.smtpSettings = smtpSettings;
        this.environment = environment;
    }

    // Each set bit of the mask keeps the request's own value: email 1, password 2, imapSettings 4,
    // smtpSettings 8, environment 16.
    public static GimapRequest copy(GimapRequest request, String email, String password, GimapSettings imapSettings, GimapSettings smtpSettings, int mask) {
        // Example: the address form passes mask 4 | 8 = 12, so the typed address and password
        // replace the request's own, while both server settings stay as they were.
        return new GimapRequest((mask & 1) != 0 ? request.email : email, (mask & 2) != 0 ? request.password : password,
                (mask & 4) != 0 ? request.imapSettings : imapSettings, (mask & 8) != 0 ? request.smtpSettings : smtpSettings,
                request.environment);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(email);
        parcel.writeString(password);
        // Both settings are written inline rather than through writeParcelable, so neither may be
        // null; the activity starts the request with empty GimapSettings objects for that reason.
        imapSettings.writeToParcel(parcel, flags);
        smtpSettings.writeToParcel(parcel, flags);
        parcel.writeParcelable(environment, flags);
    }
}
