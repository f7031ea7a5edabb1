/*
 * Auth parameters for social login that wrap a single social configuration. Equality, hashing and
 * parceling all delegate to that configuration.
 */
package com.yandex.passport.internal.ui.domik;

import android.os.Parcel;
import com.yandex.passport.internal.SocialConfiguration;
import com.yandex.passport.internal.ui.authsdk.AuthSdkCreator;
import app.util.CommonUtilsKt;

public final class DomikSocial implements DomikAuthParams {
    public static final Creator<DomikSocial> CREATOR = new AuthSdkCreator(9);
    public final SocialConfiguration socialConfig;

    public int describeContents() {
        return 0;
    }

    public DomikSocial(SocialConfiguration socialConfig) {
        // The configuration is checked for null here, so hashCode and writeToParcel can call into
        // it directly.
        CommonUtilsKt.checkParameterNotNull(socialConfig, "socialConfig");
        this.socialConfig = socialConfig;
    }

    public String toString() {
        return "Social(socialConfig=" + this.socialConfig + ")";
    }

    public int hashCode() {
        return this.socialConfig.hashCode();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DomikSocial)) {
            return false;
        }
        // Two instances are equal when their configurations are equal, and hashCode stays
        // consistent with this by returning the configuration's hash.
        if (!CommonUtilsKt.safeEquals(this.socialConfig, ((DomikSocial) obj).socialConfig)) {
            return false;
        }
        return true;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        CommonUtilsKt.checkParameterNotNull(parcel, "out");
        // No wrapper data is written: the parcel holds only what the configuration writes, with
        // the same flags passed through.
        this.socialConfig.writeToParcel(parcel, flags);
    }
}
