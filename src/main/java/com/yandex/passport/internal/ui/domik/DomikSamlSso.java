/*
 * Auth parameters for SAML single sign-on, holding one auth URL. Equality, hashing and the parcel
 * form all depend on that URL alone.
 */
package com.yandex.passport.internal.ui.domik;

import android.os.Parcel;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;
import strings.StringBuilderUtil;
import app.util.CommonUtilsKt;

public final class DomikSamlSso implements DomikAuthParams {
    /**
     * Instances are rebuilt from a Parcel through this shared creator.
     */
    public static final Creator<DomikSamlSso> CREATOR = new AuthSdkCreator(8);
    public final String authUrl;

    public int describeContents() {
        return 0;
    }

    public DomikSamlSso(String authUrl) {
        // The URL is checked for null here, so hashCode and writeToParcel can use it without
        // further checks.
        CommonUtilsKt.checkParameterNotNull(authUrl, "authUrl");
        this.authUrl = authUrl;
    }

    public String toString() {
        return StringBuilderUtil.appendAndClose(new StringBuilder("SamlSso(authUrl="), this.authUrl, ')');
    }

    public int hashCode() {
        return this.authUrl.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomikSamlSso)) {
            return false;
        }
        if (!CommonUtilsKt.safeEquals(this.authUrl, ((DomikSamlSso) obj).authUrl)) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // The parcel holds just this one string, so reading it back takes a single string read.
        parcel.writeString(this.authUrl);
    }
}
