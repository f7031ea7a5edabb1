/*
 * Carries one third-party authorization request between screens as a Parcelable. A caller stores
 * it in a Bundle under "auth_sdk_properties", and fromBundle reads it back. toSlothParams turns it
 * into the web consent session for an account. writeToParcel sets the wire order of the nine
 * fields.
 */
package com.yandex.passport.internal.ui.authsdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.yandex.passport.internal.entities.Uid;
import com.yandex.passport.internal.network.response.ParcelableCreator;
import com.yandex.passport.internal.properties.LoginProperties;
import com.yandex.passport.internal.di.PassportDiHolder;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.sloth.data.AuthSdk;
import com.yandex.passport.sloth.data.SlothDataRepository;

import mapping.SlothConversions;

import java.util.List;

/**
 * What a third-party app asks for: its client id, scopes and response type, the login properties,
 * the account picked, and who is calling (ParcelableCreator kind 26).
 */
public final class AuthSdkProperties implements Parcelable {
    public static final Parcelable.Creator<AuthSdkProperties> CREATOR = new ParcelableCreator(26);
    public final String clientId;
    public final List<String> scopes;
    public final String responseType;
    public final LoginProperties loginProperties;
    public final boolean forceConfirm;
    public final Uid selectedUid;
    public final String callerPackage;
    public final String callerSignature;
    public final String appIdentifier;

    public AuthSdkProperties(String clientId, List<String> scopes, String responseType, LoginProperties loginProperties, boolean forceConfirm, Uid selectedUid, String callerPackage, String callerSignature, String appIdentifier) {
        this.clientId = clientId;
        this.scopes = scopes;
        this.responseType = responseType;
        this.loginProperties = loginProperties;
        this.forceConfirm = forceConfirm;
        this.selectedUid = selectedUid;
        this.callerPackage = callerPackage;
        this.callerSignature = callerSignature;
        this.appIdentifier = appIdentifier;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        // A Parcel has no field names, so this order of writes is the format; reordering or adding
        // a field changes what the reader must consume.
        parcel.writeString(clientId);
        parcel.writeStringList(scopes);
        parcel.writeString(responseType);
        // Written with no presence flag, so loginProperties must not be null here, or this throws
        // NullPointerException.
        loginProperties.writeToParcel(parcel, flags);
        // The boolean travels as an int: 1 for true, 0 for false.
        parcel.writeInt(forceConfirm ? 1 : 0);
        // selectedUid is optional: a 0 marks it absent, and a 1 is followed by the uid's own data.
        if (selectedUid == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            selectedUid.writeToParcel(parcel, flags);
        }
        // writeString accepts null, so the caller fields and appIdentifier may be absent without a
        // flag.
        parcel.writeString(callerPackage);
        parcel.writeString(callerSignature);
        parcel.writeString(appIdentifier);
    }

    /** The request a caller put in the extras under "auth_sdk_properties". */
    public static AuthSdkProperties fromBundle(Bundle bundle) {
        // Unparceling needs a class loader that can resolve AuthSdkProperties and its nested
        // types; setting it before getParcelable avoids lookups failing in the default loader.
        bundle.setClassLoader(AuthSdkProperties.class.getClassLoader());
        AuthSdkProperties properties = bundle.getParcelable("auth_sdk_properties");
        // A missing entry is treated as a caller error and throws instead of returning null, so
        // callers never get a half-built request.
        if (properties == null) {
            throw new IllegalStateException("Bundle has no AuthSdkProperties");
        }
        return properties;
    }

    /**
     * The web consent session for this request on behalf of the account uid: the auth SDK page
     * with the request's client, response type, confirmation flag and calling app, in the
     * account's environment.
     */
    public final SlothDataRepository toSlothParams(Uid uid) {
        // Process-wide Passport properties are combined with this request's login properties to
        // build the page's settings.
        PassportProperties passportProperties = PassportDiHolder.getPassportProcessGlobalComponent().getProperties();
        // The account comes from the uid argument, not selectedUid, so the session can target an
        // account chosen after the request was made.
        AuthSdk variant = new AuthSdk(this.clientId, this.responseType,
                SlothConversions.createSlothProperties(passportProperties, this.loginProperties), this.forceConfirm, uid, this.callerPackage);
        // uid is dereferenced for its environment, so it must not be null; the session runs in
        // that account's environment.
        return new SlothDataRepository(variant, SlothConversions.toCommonEnvironment(uid.environment), null, null);
    }
}
